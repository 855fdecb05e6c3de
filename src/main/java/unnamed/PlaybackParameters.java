package unnamed;

import androidx.annotation.Nullable;

/** Parameters that apply to media playback. */
public final class PlaybackParameters {

  /** The default playback parameters: normal speed and pitch. */
  public static final PlaybackParameters UNITY = new PlaybackParameters(/* speed= */ 1f, /* pitch= */ 1f);
  
  /** The factor by which playback will be sped up. */
  public final float speed;
  /** The pitch at which the audio will be played. */
  public final float pitch;

  /** The speed multiplied by 1000 and rounded. */
  public final int speedMillis;

  /** Creates new instance with the given parameters. */
  public PlaybackParameters(
      float speed, float pitch) {

    Assertions.checkArgument(speed > 0.0f);
    Assertions.checkArgument(pitch > 0.0f);
    this.speed = speed;
    this.pitch = pitch;
    this.speedMillis = Math.round(speed * 1000f);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || PlaybackParameters.class != obj.getClass()) {
      return false;
    }

    PlaybackParameters other = (PlaybackParameters) obj;
    return speed == other.speed
        && pitch == other.pitch;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + Float.floatToRawIntBits(speed);
    result = 31 * result + Float.floatToRawIntBits(pitch);
    return result;
  }

  @Override
  public String toString() {
    return Util.formatInvariant("PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
  }
}
