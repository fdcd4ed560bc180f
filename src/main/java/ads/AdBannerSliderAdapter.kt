/*
 * Gives banner.BannerSliderAdapter a second name in this package; both names refer to one class.
 */
package ads

typealias AdBannerSliderAdapter = banner.BannerSliderAdapter
