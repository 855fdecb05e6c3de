// Stand-in for ExoPlayer (com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor): the fragmented MP4 extractor, no parsing here.
package com.google.android.exoplayer2.extractor.mp4;

public class FragmentedMp4Extractor {
}
