package indicator

typealias IndicatorAnimationType = com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
