// Stand-in for autoimageslider's indicator animation types (the library is not served here):
// the type SliderView.setIndicatorAnimation takes.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType { NONE, COLOR, SCALE, WORM, SLIDE }
