package com.fenrorel.b4a.xtraviews;

import anywheresoftware.b4a.BA;
import com.fenrorel.b4a.controls.AnimatedGifViewWrapper;

/**
 * A view that plays an animated GIF: Load(dir, file, stretch) shows and starts it.
 */
@BA.ShortName("MovieView")
@BA.ActivityObject
public class MovieViewWrapper extends AnimatedGifViewWrapper {
}
