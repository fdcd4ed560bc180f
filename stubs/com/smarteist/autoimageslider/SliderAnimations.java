// Stand-in for autoimageslider's page transformations (the library is not served here): the type
// SliderView.setSliderTransformAnimation takes.
package com.smarteist.autoimageslider;

public enum SliderAnimations { SIMPLETRANSFORMATION, FADETRANSFORMATION, DEPTHTRANSFORMATION }
