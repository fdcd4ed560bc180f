package slider

typealias SliderTransformAnimation = com.smarteist.autoimageslider.SliderAnimations
