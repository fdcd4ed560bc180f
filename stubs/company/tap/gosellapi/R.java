// Stand-in for the goSell payment SDK's resource class (the SDK is not served here): its primary
// colour, which the sliders' selected indicator takes; here the app's own primary colour.
package company.tap.gosellapi;

public final class R {
    public static final class color {
        public static final int colorPrimary = com.makane.fireflyburgeriq.R.color.colorPrimary;
    }
}
