#!/bin/bash
# Unpacks the AARs that Maven copied into target/ (classes.jar into the class folders, res/ for aapt)
# and runs Debian's aapt to make R.java and target/resources.ap_.
set -e
TARGET="$(mkdir -p "$1" && cd "$1" && pwd)"
mkdir -p "$2"; RDIR="$(cd "$2" && pwd)"
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$RDIR" "$TARGET/aar-res"
RES_ARGS=()
PACKAGES="com.velratix.agreement:com.cyridor.yun:com.zp.z_file:com.qq.e:com.gmiles.base"
unpack() {
    local aar="$1" classes="$2"
    local name
    name="$(basename "$aar" .aar)"
    local dir="$TARGET/aar-res/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        if [ -f "$dir/classes.jar" ]; then
            (cd "$classes" && unzip -q -o "$dir/classes.jar")
        fi
        if [ -d "$dir/res" ]; then
            # values that need appcompat (not on the class path) are left out
            grep -rl 'AppCompat' "$dir/res" --include='*.xml' | xargs -r rm -f
            find "$dir/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
        fi
        touch "$dir/.done"
    fi
}
for aar in "$TARGET"/aars/*.aar; do
    [ -e "$aar" ] || continue
    unpack "$aar" "$TARGET/classes"
    dir="$TARGET/aar-res/$(basename "$aar" .aar)"
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && PACKAGES="$PACKAGES:$pkg"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES_ARGS+=(-S "$dir/res")
    fi
done
for aar in "$TARGET"/test-aars/*.aar; do
    [ -e "$aar" ] || continue
    unpack "$aar" "$TARGET/test-classes"
done
aapt package -f -m --auto-add-overlay -J "$RDIR" -M "$ROOT/src/main/AndroidManifest.xml" \
    -S "$ROOT/src/main/res" "${RES_ARGS[@]}" --extra-packages "$PACKAGES" \
    -I "$FRAMEWORK" -F "$TARGET/resources.ap_"
