/*
 * Maps Android layout resource ids to the data-binding classes generated for them, so the data
 * binding framework can build a binding object for an inflated root view. A static SparseIntArray
 * turns each R.layout id into a local number from 1 to 159. getDataBinder splits that number into
 * blocks of fifty, handles the first two blocks in inline switches, and hands the third and fourth
 * to bindFirstLayoutRange and bindSecondLayoutRange. Each branch builds its binding only when the
 * view's tag equals the expected layout/<name>_0 string, and throws otherwise. LayoutKeys holds
 * the tag-to-layout table that getLayoutId reads, and collectDependencies adds the androidx base
 * adapters mapper.
 */
package com.elnevik.storefrontapp;

import util.EditTextUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.fireflyburgeriq.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.FragmentOrdersHistoryBinding;
import binding.FragmentSideMenuBinding;
import binding.FragmentStaticPageBinding;
import binding.MultiCurrencyBottomSheetFragmentBinding;
import binding.OrderTrackingStatusSectionBinding;
import binding.TextWithBackBtnElevationToolbarBinding;
import binding.ViewItemPartnersBinding;
import binding.ViewPlusMinusLayoutBinding;
import binding.ViewStandardCartBadgeBinding;
import binding.FragmentDeleteAddressBottomSheetBinding;
import binding.ActivityAppBinding;
import binding.FragmentAddEditAddressBinding;
import binding.FragmentLoginByEmailBinding;
import binding.FragmentPartnersBinding;
import binding.FragmentSplashBinding;
import binding.FragmentUserProfileBinding;
import binding.MyFatoorahPaymentMethodItemBinding;
import binding.ParentCollectionsItemViewBinding;
import binding.TextWithBackBtnToolbarBinding;
import binding.ViewItemProductOrderTackingBinding;
import binding.ViewProductCustomFieldsCalenderBinding;
import binding.ViewStandardPaymentSummaryLayoutBinding;
import binding.FragmentDeliveryAddressBinding;
import binding.ActivityStartBinding;
import binding.FragmentAddPaymentInvisibleBinding;
import binding.FragmentLoginByPhoneNumberBinding;
import binding.FragmentPaymentMethodsBinding;
import binding.FragmentStandardCartBinding;
import binding.FragmentVariantsDialogBinding;
import binding.NavHeaderBinding;
import binding.PlaceListItemBinding;
import binding.UpdateAppDialogBinding;
import binding.ViewItemProductsBinding;
import binding.ViewProductCustomFieldsCheckboxBinding;
import binding.ViewStandardPromotionsLayoutBinding;
import binding.FragmentDeliveryMethodBinding;
import binding.AddressItemBinding;
import binding.FragmentBasketBinding;
import binding.FragmentMyAddressesBinding;
import binding.FragmentPickAddressBinding;
import binding.FragmentStandardCartDetailsBinding;
import binding.FragmentVerifyVerificationCodeBinding;
import binding.NoItemsViewBinding;
import binding.ProductStandardBinding;
import binding.VariantCustomFieldItemBinding;
import binding.ViewItemShippingRatesBinding;
import binding.ViewProductCustomFieldsDropdownBinding;
import binding.ViewVariantItemBinding;
import binding.FragmentDetailsBinding;
import binding.BaseToolbarBinding;
import binding.FragmentBottomsheetLogoutBinding;
import binding.FragmentMyProfileFlatBinding;
import binding.FragmentPickPlaceBinding;
import binding.FragmentStandardCheckoutBinding;
import binding.FragmentWorkingHoursBinding;
import binding.NoNotificationLayoutBinding;
import binding.RelevantBranchesItemBinding;
import binding.ViewCustomFieldLayoutBinding;
import binding.ViewItemStandardAddressCheckoutBinding;
import binding.ViewProductCustomFieldsEdittextBinding;
import binding.WorkingHourListItemBinding;
import binding.FragmentEditProfileFlatBinding;
import binding.BottomSheetInfoBinding;
import binding.FragmentCartBinding;
import binding.FragmentMyProfileStandardBinding;
import binding.FragmentPlaceOrderCustomFieldsFlatBinding;
import binding.FragmentStandardContactDetailsBinding;
import binding.FragmetHomeContentStandardBinding;
import binding.NoProductLayoutBinding;
import binding.ShimmerCardPlaceholderBinding;
import binding.ViewDeliverySummaryLayoutBinding;
import binding.ViewItemStandardCheckoutBinding;
import binding.ViewProductCustomFieldsMinMaxBinding;
import binding.FragmentEditProfileStandardBinding;
import binding.BottomSheetMenuBranchesBinding;
import binding.FragmentCategoriesStandardFragmentBinding;
import binding.FragmentNotificationDetailsBinding;
import binding.FragmentPlaceOrderNoteBinding;
import binding.FragmentStandardDeliveryAddressBinding;
import binding.FullScreenProgressBinding;
import binding.NoSavedAddressesBinding;
import binding.ShimmerGridCardBinding;
import binding.ViewEmptyLayoutBinding;
import binding.ViewItemStandardDeliveryMethodBinding;
import binding.ViewProductCustomFieldsRadioBinding;
import binding.FragmentEmailVerificationCodeBinding;
import binding.BottomSheetMenuLanguagesBinding;
import binding.FragmentChangePasswordBinding;
import binding.FragmentNotificationsBinding;
import binding.FragmentPlaceOrderNoteStandardBinding;
import binding.FragmentStandardDeliveryMethodBinding;
import binding.HomeStadardGridItemBinding;
import binding.NotificationItemBinding;
import binding.ShimmerTabPlaceholderBinding;
import binding.ViewItemCartBinding;
import binding.ViewItemStandardShippingRatesBinding;
import binding.ViewProductCustomFieldsTitleBinding;
import binding.FragmentFillDineInDataBinding;
import binding.BottomSheetTaxBinding;
import binding.FragmentCheckoutBinding;
import binding.FragmentOpeningTimesBinding;
import binding.FragmentSearchBinding;
import binding.FragmentStandardLoggedInUserDeliveryMethodBinding;
import binding.HomeStandardFeaturedCollectionItemBinding;
import binding.OpeningTimesListItemBinding;
import binding.StandardBaseToolbarBinding;
import binding.ViewItemCartChangedProductsBinding;
import binding.ViewNoOrdersFoundLayoutBinding;
import binding.ViewProductCustomOptionBinding;
import binding.FragmentForgetPasswordBinding;
import binding.BottomSheetTrackProductsChangesBinding;
import binding.FragmentCheckoutContactDetailsBinding;
import binding.FragmentOptionDialogBinding;
import binding.FragmentSelectCountryBinding;
import binding.FragmentStandardPaymentMethodsBinding;
import binding.HomeStandardTabItemBinding;
import binding.OrderTrackingDeliveryMethodDetailsSectionBinding;
import binding.StandardHomeToolbarBinding;
import binding.ViewItemCartIssueBinding;
import binding.ViewNoteSummaryLayoutBinding;
import binding.ViewProductVariantTitleBinding;
import binding.FragmentGenericDialogBinding;
import binding.BranchItemViewBinding;
import binding.FragmentOrderCustomFieldsBottomSheetBinding;
import binding.FragmentSelectDateBinding;
import binding.FragmentStandardSelectDateBinding;
import binding.HorizontalItemViewBinding;
import binding.OrderTrackingMethodsSectionBinding;
import binding.StandardViewProductCustomFieldsCheckboxBinding;
import binding.ViewItemDeliveryMethodBinding;
import binding.ViewPaymentItemBinding;
import binding.ViewPromotionsLayoutBinding;
import binding.FragmentConfirmationBottomSheetBinding;
import binding.FragmentHomeBinding;
import binding.ChildCollectionsItemViewBinding;
import binding.FragmentOrderDetailsBinding;
import binding.FragmentSelectMyFatoorahPaymentMethodBinding;
import binding.FragmentStandardShippingRatesBinding;
import binding.ItemViewAdbannerBinding;
import binding.OrderTrackingOrderDetailsSectionBinding;
import binding.StateLayoutBinding;
import binding.ViewItemOrderHistoryBinding;
import binding.ViewPaymentItemOptionBinding;
import binding.ViewSeparatorCustomFieldsBinding;
import binding.FragmentContactUsBinding;
import binding.FragmentHomeContentBinding;
import binding.FragmentOrderTrackingBinding;
import binding.FragmentShippingRatesBinding;
import binding.FragmentStandardSignUpBinding;
import binding.LoaderRowBinding;
import binding.OrderTrackingOtherMethodsDetailsSectionBinding;
import binding.StaticPageItemViewBinding;
import binding.ViewItemOrderHistoryCartBinding;
import binding.ViewPaymentSummaryLayoutBinding;
import binding.CountryItemBinding;
import binding.ViewStandardAddressBinding;
import binding.FragmentCustomFieldsBinding;
import binding.FragmentHomeStandredBinding;
import binding.CurrencyItemViewBinding;

/**
 * Subclass of the androidx DataBinderMapper. INTERNAL_LAYOUT_ID_LOOKUP is a static field of this
 * class, so it is filled once when the class is initialized, before any overridden method can run.
 * The LayoutKeys table lives in a nested class and is filled separately, on first access. Every
 * instance shares both tables, so creating several mappers does not duplicate them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
     * getDataBinder treats any result of 0 or below as an unknown layout; no layout may be given
     * 0. Ids follow the ASCII order of the layout names, from activity_app here to
     * working_hour_list_item at 159, so a name inserted in that order shifts every later number.
     */
    private static final int LAYOUT_ACTIVITYAPP = 1;
    private static final int LAYOUT_ACTIVITYSTART = 2;
    private static final int LAYOUT_ADDRESSITEM = 3;
    private static final int LAYOUT_BASETOOLBAR = 4;
    private static final int LAYOUT_BOTTOMSHEETINFO = 5;
    private static final int LAYOUT_BOTTOMSHEETMENUBRANCHES = 6;
    private static final int LAYOUT_BOTTOMSHEETMENULANGUAGES = 7;
    private static final int LAYOUT_BOTTOMSHEETTAX = 8;
    private static final int LAYOUT_BOTTOMSHEETTRACKPRODUCTSCHANGES = 9;
    private static final int LAYOUT_BRANCHITEMVIEW = 10;
    private static final int LAYOUT_CHILDCOLLECTIONSITEMVIEW = 11;
    private static final int LAYOUT_COUNTRYITEM = 12;
    private static final int LAYOUT_CURRENCYITEMVIEW = 13;
    /**
     * Each constant must equal the literal stored for the same layout in the static block. For
     * example, fragment_add_edit_address is put there with 14, which is this constant's value. The
     * inline switches in getDataBinder use the literal 14, while the helper methods switch on
     * constant names, so both spellings of a number have to agree.
     */
    private static final int LAYOUT_FRAGMENTADDEDITADDRESS = 14;
    private static final int LAYOUT_FRAGMENTADDPAYMENTINVISIBLE = 15;
    private static final int LAYOUT_FRAGMENTBASKET = 16;
    private static final int LAYOUT_FRAGMENTBOTTOMSHEETLOGOUT = 17;
    private static final int LAYOUT_FRAGMENTCART = 18;
    private static final int LAYOUT_FRAGMENTCATEGORIESSTANDARDFRAGMENT = 19;
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 20;
    private static final int LAYOUT_FRAGMENTCHECKOUT = 21;
    private static final int LAYOUT_FRAGMENTCHECKOUTCONTACTDETAILS = 22;
    private static final int LAYOUT_FRAGMENTCONFIRMATIONBOTTOMSHEET = 23;
    private static final int LAYOUT_FRAGMENTCONTACTUS = 24;
    private static final int LAYOUT_FRAGMENTCUSTOMFIELDS = 25;
    private static final int LAYOUT_FRAGMENTDELETEADDRESSBOTTOMSHEET = 26;
    private static final int LAYOUT_FRAGMENTDELIVERYADDRESS = 27;
    private static final int LAYOUT_FRAGMENTDELIVERYMETHOD = 28;
    private static final int LAYOUT_FRAGMENTDETAILS = 29;
    private static final int LAYOUT_FRAGMENTEDITPROFILEFLAT = 30;
    private static final int LAYOUT_FRAGMENTEDITPROFILESTANDARD = 31;
    private static final int LAYOUT_FRAGMENTEMAILVERIFICATIONCODE = 32;
    private static final int LAYOUT_FRAGMENTFILLDINEINDATA = 33;
    private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 34;
    private static final int LAYOUT_FRAGMENTGENERICDIALOG = 35;
    private static final int LAYOUT_FRAGMENTHOME = 36;
    private static final int LAYOUT_FRAGMENTHOMECONTENT = 37;
    private static final int LAYOUT_FRAGMENTHOMESTANDRED = 38;
    private static final int LAYOUT_FRAGMENTLOGINBYEMAIL = 39;
    private static final int LAYOUT_FRAGMENTLOGINBYPHONENUMBER = 40;
    private static final int LAYOUT_FRAGMENTMYADDRESSES = 41;
    private static final int LAYOUT_FRAGMENTMYPROFILEFLAT = 42;
    private static final int LAYOUT_FRAGMENTMYPROFILESTANDARD = 43;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILS = 44;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 45;
    private static final int LAYOUT_FRAGMENTOPENINGTIMES = 46;
    private static final int LAYOUT_FRAGMENTOPTIONDIALOG = 47;
    private static final int LAYOUT_FRAGMENTORDERCUSTOMFIELDSBOTTOMSHEET = 48;
    /**
     * Ids 1 to 50 form the first dispatch block of getDataBinder. For example, 49 gives (49 - 1) /
     * 50 = 0, the same block as 1 and 50.
     */
    private static final int LAYOUT_FRAGMENTORDERDETAILS = 49;
    /**
     * Declared out of numeric order: orders history holds 51 and order tracking holds 50. This
     * agrees with the static block, where fragment_order_tracking is put with 50 and
     * fragment_orders_history with 51. As a result, order tracking is the last case of the first
     * inline switch and orders history the first case of the second.
     */
    private static final int LAYOUT_FRAGMENTORDERSHISTORY = 51;
    /**
     * 50 is the last id of the first block, because (50 - 1) / 50 = 0, while 51 gives 50 / 50 = 1.
     * Subtracting 1 before dividing is what keeps an exact multiple of 50 in the lower block.
     */
    private static final int LAYOUT_FRAGMENTORDERTRACKING = 50;
    private static final int LAYOUT_FRAGMENTPARTNERS = 52;
    private static final int LAYOUT_FRAGMENTPAYMENTMETHODS = 53;
    private static final int LAYOUT_FRAGMENTPICKADDRESS = 54;
    private static final int LAYOUT_FRAGMENTPICKPLACE = 55;
    private static final int LAYOUT_FRAGMENTPLACEORDERCUSTOMFIELDSFLAT = 56;
    private static final int LAYOUT_FRAGMENTPLACEORDERNOTE = 57;
    private static final int LAYOUT_FRAGMENTPLACEORDERNOTESTANDARD = 58;
    private static final int LAYOUT_FRAGMENTSEARCH = 59;
    private static final int LAYOUT_FRAGMENTSELECTCOUNTRY = 60;
    private static final int LAYOUT_FRAGMENTSELECTDATE = 61;
    private static final int LAYOUT_FRAGMENTSELECTMYFATOORAHPAYMENTMETHOD = 62;
    private static final int LAYOUT_FRAGMENTSHIPPINGRATES = 63;
    private static final int LAYOUT_FRAGMENTSIDEMENU = 64;
    private static final int LAYOUT_FRAGMENTSPLASH = 65;
    private static final int LAYOUT_FRAGMENTSTANDARDCART = 66;
    private static final int LAYOUT_FRAGMENTSTANDARDCARTDETAILS = 67;
    private static final int LAYOUT_FRAGMENTSTANDARDCHECKOUT = 68;
    private static final int LAYOUT_FRAGMENTSTANDARDCONTACTDETAILS = 69;
    private static final int LAYOUT_FRAGMENTSTANDARDDELIVERYADDRESS = 70;
    private static final int LAYOUT_FRAGMENTSTANDARDDELIVERYMETHOD = 71;
    private static final int LAYOUT_FRAGMENTSTANDARDLOGGEDINUSERDELIVERYMETHOD = 72;
    private static final int LAYOUT_FRAGMENTSTANDARDPAYMENTMETHODS = 73;
    private static final int LAYOUT_FRAGMENTSTANDARDSELECTDATE = 74;
    private static final int LAYOUT_FRAGMENTSTANDARDSHIPPINGRATES = 75;
    private static final int LAYOUT_FRAGMENTSTANDARDSIGNUP = 76;
    private static final int LAYOUT_FRAGMENTSTATICPAGE = 77;
    private static final int LAYOUT_FRAGMENTUSERPROFILE = 78;
    private static final int LAYOUT_FRAGMENTVARIANTSDIALOG = 79;
    private static final int LAYOUT_FRAGMENTVERIFYVERIFICATIONCODE = 80;
    private static final int LAYOUT_FRAGMENTWORKINGHOURS = 81;
    private static final int LAYOUT_FRAGMETHOMECONTENTSTANDARD = 82;
    private static final int LAYOUT_FULLSCREENPROGRESS = 83;
    private static final int LAYOUT_HOMESTADARDGRIDITEM = 84;
    private static final int LAYOUT_HOMESTANDARDFEATUREDCOLLECTIONITEM = 85;
    private static final int LAYOUT_HOMESTANDARDTABITEM = 86;
    private static final int LAYOUT_HORIZONTALITEMVIEW = 87;
    private static final int LAYOUT_ITEMVIEWADBANNER = 88;
    private static final int LAYOUT_LOADERROW = 89;
    private static final int LAYOUT_MULTICURRENCYBOTTOMSHEETFRAGMENT = 90;
    private static final int LAYOUT_MYFATOORAHPAYMENTMETHODITEM = 91;
    private static final int LAYOUT_NAVHEADER = 92;
    private static final int LAYOUT_NOITEMSVIEW = 93;
    private static final int LAYOUT_NONOTIFICATIONLAYOUT = 94;
    private static final int LAYOUT_NOPRODUCTLAYOUT = 95;
    private static final int LAYOUT_NOSAVEDADDRESSES = 96;
    private static final int LAYOUT_NOTIFICATIONITEM = 97;
    private static final int LAYOUT_OPENINGTIMESLISTITEM = 98;
    private static final int LAYOUT_ORDERTRACKINGDELIVERYMETHODDETAILSSECTION = 99;
    /**
     * 100 closes the second block, which getDataBinder still handles inline: (100 - 1) / 50 = 1.
     */
    private static final int LAYOUT_ORDERTRACKINGMETHODSSECTION = 100;
    /**
     * 101 opens the third block: (101 - 1) / 50 = 2 routes it to bindFirstLayoutRange. That
     * method's case labels use these constants by name, not literal numbers.
     */
    private static final int LAYOUT_ORDERTRACKINGORDERDETAILSSECTION = 101;
    private static final int LAYOUT_ORDERTRACKINGOTHERMETHODSDETAILSSECTION = 102;
    private static final int LAYOUT_ORDERTRACKINGSTATUSSECTION = 103;
    private static final int LAYOUT_PARENTCOLLECTIONSITEMVIEW = 104;
    private static final int LAYOUT_PLACELISTITEM = 105;
    private static final int LAYOUT_PRODUCTSTANDARD = 106;
    private static final int LAYOUT_RELEVANTBRANCHESITEM = 107;
    private static final int LAYOUT_SHIMMERCARDPLACEHOLDER = 108;
    private static final int LAYOUT_SHIMMERGRIDCARD = 109;
    private static final int LAYOUT_SHIMMERTABPLACEHOLDER = 110;
    private static final int LAYOUT_STANDARDBASETOOLBAR = 111;
    private static final int LAYOUT_STANDARDHOMETOOLBAR = 112;
    private static final int LAYOUT_STANDARDVIEWPRODUCTCUSTOMFIELDSCHECKBOX = 113;
    private static final int LAYOUT_STATELAYOUT = 114;
    private static final int LAYOUT_STATICPAGEITEMVIEW = 115;
    private static final int LAYOUT_TEXTWITHBACKBTNELEVATIONTOOLBAR = 116;
    private static final int LAYOUT_TEXTWITHBACKBTNTOOLBAR = 117;
    private static final int LAYOUT_UPDATEAPPDIALOG = 118;
    private static final int LAYOUT_VARIANTCUSTOMFIELDITEM = 119;
    private static final int LAYOUT_VIEWCUSTOMFIELDLAYOUT = 120;
    private static final int LAYOUT_VIEWDELIVERYSUMMARYLAYOUT = 121;
    private static final int LAYOUT_VIEWEMPTYLAYOUT = 122;
    private static final int LAYOUT_VIEWITEMCART = 123;
    private static final int LAYOUT_VIEWITEMCARTCHANGEDPRODUCTS = 124;
    private static final int LAYOUT_VIEWITEMCARTISSUE = 125;
    private static final int LAYOUT_VIEWITEMDELIVERYMETHOD = 126;
    private static final int LAYOUT_VIEWITEMORDERHISTORY = 127;
    private static final int LAYOUT_VIEWITEMORDERHISTORYCART = 128;
    private static final int LAYOUT_VIEWITEMPARTNERS = 129;
    private static final int LAYOUT_VIEWITEMPRODUCTORDERTACKING = 130;
    private static final int LAYOUT_VIEWITEMPRODUCTS = 131;
    private static final int LAYOUT_VIEWITEMSHIPPINGRATES = 132;
    private static final int LAYOUT_VIEWITEMSTANDARDADDRESSCHECKOUT = 133;
    private static final int LAYOUT_VIEWITEMSTANDARDCHECKOUT = 134;
    private static final int LAYOUT_VIEWITEMSTANDARDDELIVERYMETHOD = 135;
    private static final int LAYOUT_VIEWITEMSTANDARDSHIPPINGRATES = 136;
    private static final int LAYOUT_VIEWNOORDERSFOUNDLAYOUT = 137;
    private static final int LAYOUT_VIEWNOTESUMMARYLAYOUT = 138;
    private static final int LAYOUT_VIEWPAYMENTITEM = 139;
    private static final int LAYOUT_VIEWPAYMENTITEMOPTION = 140;
    private static final int LAYOUT_VIEWPAYMENTSUMMARYLAYOUT = 141;
    private static final int LAYOUT_VIEWPLUSMINUSLAYOUT = 142;
    private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSCALENDER = 143;
    private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSCHECKBOX = 144;
    private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSDROPDOWN = 145;
    private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSEDITTEXT = 146;
    private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSMINMAX = 147;
    private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSRADIO = 148;
    private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSTITLE = 149;
    /**
     * 150 is the last id served by bindFirstLayoutRange, since (150 - 1) / 50 = 2.
     */
    private static final int LAYOUT_VIEWPRODUCTCUSTOMOPTION = 150;
    /**
     * 151 starts the fourth block: (151 - 1) / 50 = 3 sends it to bindSecondLayoutRange, which
     * holds only nine layouts.
     */
    private static final int LAYOUT_VIEWPRODUCTVARIANTTITLE = 151;
    private static final int LAYOUT_VIEWPROMOTIONSLAYOUT = 152;
    private static final int LAYOUT_VIEWSEPARATORCUSTOMFIELDS = 153;
    private static final int LAYOUT_VIEWSTANDARDADDRESS = 154;
    private static final int LAYOUT_VIEWSTANDARDCARTBADGE = 155;
    private static final int LAYOUT_VIEWSTANDARDPAYMENTSUMMARYLAYOUT = 156;
    private static final int LAYOUT_VIEWSTANDARDPROMOTIONSLAYOUT = 157;
    private static final int LAYOUT_VIEWVARIANTITEM = 158;
    /**
     * 159 is the highest local id and also the number of layouts. It matches the capacity of 159
     * given to both lookup tables. (159 - 1) / 50 = 3 keeps it in bindSecondLayoutRange.
     */
    private static final int LAYOUT_WORKINGHOURLISTITEM = 159;
    /**
     * Keyed by the R.layout resource id and valued by the local id. The initial capacity of 159
     * holds every entry from the static block without growing. SparseIntArray keeps its keys
     * sorted and finds them by binary search. get on a missing key returns 0, which is why no
     * local id uses 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(159);

    static {
        // Runs once during class initialization, so the table is complete before getDataBinder can
        // read it. The literal values here must match the LAYOUT_ constants, because the inline
        // switches use these same literals while the helpers use the constant names.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_info, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_menu_branches, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_menu_languages, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_tax, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_track_products_changes, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.branch_item_view, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_collections_item_view, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_item, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.currency_item_view, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_edit_address, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payment_invisible, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_logout, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_standard_fragment, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_contact_details, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation_bottom_sheet, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_fields, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_address_bottom_sheet, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_address, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_method, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile_flat, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile_standard, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_verification_code, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_dine_in_data, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_dialog, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_content, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_standred, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_by_email, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_by_phone_number, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_addresses, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_flat, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_standard, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_details, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opening_times, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_option_dialog, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_custom_fields_bottom_sheet, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, 49);
        // fragment_order_tracking gets 50 and fragment_orders_history gets 51, the reverse of the
        // order in which their constants are declared above. Both places assign the same numbers.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_tracking, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_history, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partners, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_methods, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_address, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_place, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_order_custom_fields_flat, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_order_note, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_order_note_standard, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_country, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_date, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_my_fatoorah_payment_method, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_rates, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_side_menu, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_cart, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_cart_details, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_checkout, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_contact_details, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_delivery_address, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_delivery_method, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_logged_in_user_delivery_method, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_payment_methods, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_select_date, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_shipping_rates, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_sign_up, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_page, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variants_dialog, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_verification_code, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_working_hours, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmet_home_content_standard, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_progress, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_stadard_grid_item, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_standard_featured_collection_item, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_standard_tab_item, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_item_view, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_adbanner, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_row, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_currency_bottom_sheet_fragment, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fatoorah_payment_method_item, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_items_view, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_notification_layout, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_product_layout, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_saved_addresses, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opening_times_list_item, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_delivery_method_details_section, 99);
        // 100 is the last value that getDataBinder's own switches handle.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_methods_section, 100);
        // From 101 on, values fall into blocks that are handled by the two helper methods rather
        // than inline.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_order_details_section, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_other_methods_details_section, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_status_section, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_collections_item_view, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_list_item, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_standard, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.relevant_branches_item, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_card_placeholder, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_grid_card, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_tab_placeholder, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standard_base_toolbar, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standard_home_toolbar, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standard_view_product_custom_fields_checkbox, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_layout, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.static_page_item_view, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_with_back_btn_elevation_toolbar, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_with_back_btn_toolbar, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_app_dialog, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.variant_custom_field_item, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_field_layout, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_summary_layout, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_layout, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_cart, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_cart_changed_products, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_cart_issue, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_delivery_method, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_order_history, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_order_history_cart, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_partners, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_product_order_tacking, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_products, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_shipping_rates, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_standard_address_checkout, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_standard_checkout, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_standard_delivery_method, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_standard_shipping_rates, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_orders_found_layout, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_note_summary_layout, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_item, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_item_option, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_summary_layout, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_plus_minus_layout, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_calender, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_checkbox, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_dropdown, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_edittext, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_min_max, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_radio, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_title, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_option, 150);
        // 151 through 159 are the nine values served by bindSecondLayoutRange.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_variant_title, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_promotions_layout, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_separator_custom_fields, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_standard_address, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_standard_cart_badge, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_standard_payment_summary_layout, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_standard_promotions_layout, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_variant_item, 158);
        // Final entry. The table holds 159 keys only if every R.layout value above is distinct. A
        // repeated key would overwrite the earlier local id instead of adding a new entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.working_hour_list_item, 159);
    }

    /**
     * Returns a new one-element list on each call. It holds a new instance of the androidx base
     * adapters mapper, so the framework consults that library's mapper alongside this class. The
     * capacity of 1 matches the single entry added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Holds the mapping from a root view tag string to its R.layout id, and only getLayoutId reads
     * it. As a static nested class, it is initialized on the first access to sKeys, not when the
     * outer mapper class loads.
     */
    public static class LayoutKeys {
        /**
         * A HashMap with initial capacity 159 and the default 0.75 load factor gets a 256-slot
         * table with a resize threshold of 192, so 159 tags fit without rehashing. Keys have the
         * form layout/<name>_0, the same strings getDataBinder compares against the view tag.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(159);

        static {
            // Each putFour call passes sKeys with four layout ids, each followed by its tag
            // string. The first id comes before the map argument and the other three after it, so
            // adding a layout means keeping this exact argument order. Thirty-nine such calls
            // cover 156 layouts.
            LayoutTags.putFour(R.layout.activity_app, sKeys, "layout/activity_app_0", R.layout.activity_start, "layout/activity_start_0", R.layout.address_item, "layout/address_item_0", R.layout.base_toolbar, "layout/base_toolbar_0");
            LayoutTags.putFour(R.layout.bottom_sheet_info, sKeys, "layout/bottom_sheet_info_0", R.layout.bottom_sheet_menu_branches, "layout/bottom_sheet_menu_branches_0", R.layout.bottom_sheet_menu_languages, "layout/bottom_sheet_menu_languages_0", R.layout.bottom_sheet_tax, "layout/bottom_sheet_tax_0");
            LayoutTags.putFour(R.layout.bottom_sheet_track_products_changes, sKeys, "layout/bottom_sheet_track_products_changes_0", R.layout.branch_item_view, "layout/branch_item_view_0", R.layout.child_collections_item_view, "layout/child_collections_item_view_0", R.layout.country_item, "layout/country_item_0");
            LayoutTags.putFour(R.layout.currency_item_view, sKeys, "layout/currency_item_view_0", R.layout.fragment_add_edit_address, "layout/fragment_add_edit_address_0", R.layout.fragment_add_payment_invisible, "layout/fragment_add_payment_invisible_0", R.layout.fragment_basket, "layout/fragment_basket_0");
            LayoutTags.putFour(R.layout.fragment_bottomsheet_logout, sKeys, "layout/fragment_bottomsheet_logout_0", R.layout.fragment_cart, "layout/fragment_cart_0", R.layout.fragment_categories_standard_fragment, "layout/fragment_categories_standard_fragment_0", R.layout.fragment_change_password, "layout/fragment_change_password_0");
            LayoutTags.putFour(R.layout.fragment_checkout, sKeys, "layout/fragment_checkout_0", R.layout.fragment_checkout_contact_details, "layout/fragment_checkout_contact_details_0", R.layout.fragment_confirmation_bottom_sheet, "layout/fragment_confirmation_bottom_sheet_0", R.layout.fragment_contact_us, "layout/fragment_contact_us_0");
            LayoutTags.putFour(R.layout.fragment_custom_fields, sKeys, "layout/fragment_custom_fields_0", R.layout.fragment_delete_address_bottom_sheet, "layout/fragment_delete_address_bottom_sheet_0", R.layout.fragment_delivery_address, "layout/fragment_delivery_address_0", R.layout.fragment_delivery_method, "layout/fragment_delivery_method_0");
            LayoutTags.putFour(R.layout.fragment_details, sKeys, "layout/fragment_details_0", R.layout.fragment_edit_profile_flat, "layout/fragment_edit_profile_flat_0", R.layout.fragment_edit_profile_standard, "layout/fragment_edit_profile_standard_0", R.layout.fragment_email_verification_code, "layout/fragment_email_verification_code_0");
            LayoutTags.putFour(R.layout.fragment_fill_dine_in_data, sKeys, "layout/fragment_fill_dine_in_data_0", R.layout.fragment_forget_password, "layout/fragment_forget_password_0", R.layout.fragment_generic_dialog, "layout/fragment_generic_dialog_0", R.layout.fragment_home, "layout/fragment_home_0");
            LayoutTags.putFour(R.layout.fragment_home_content, sKeys, "layout/fragment_home_content_0", R.layout.fragment_home_standred, "layout/fragment_home_standred_0", R.layout.fragment_login_by_email, "layout/fragment_login_by_email_0", R.layout.fragment_login_by_phone_number, "layout/fragment_login_by_phone_number_0");
            LayoutTags.putFour(R.layout.fragment_my_addresses, sKeys, "layout/fragment_my_addresses_0", R.layout.fragment_my_profile_flat, "layout/fragment_my_profile_flat_0", R.layout.fragment_my_profile_standard, "layout/fragment_my_profile_standard_0", R.layout.fragment_notification_details, "layout/fragment_notification_details_0");
            LayoutTags.putFour(R.layout.fragment_notifications, sKeys, "layout/fragment_notifications_0", R.layout.fragment_opening_times, "layout/fragment_opening_times_0", R.layout.fragment_option_dialog, "layout/fragment_option_dialog_0", R.layout.fragment_order_custom_fields_bottom_sheet, "layout/fragment_order_custom_fields_bottom_sheet_0");
            // This group lists order_tracking before orders_history, matching their local ids 50
            // and 51.
            LayoutTags.putFour(R.layout.fragment_order_details, sKeys, "layout/fragment_order_details_0", R.layout.fragment_order_tracking, "layout/fragment_order_tracking_0", R.layout.fragment_orders_history, "layout/fragment_orders_history_0", R.layout.fragment_partners, "layout/fragment_partners_0");
            LayoutTags.putFour(R.layout.fragment_payment_methods, sKeys, "layout/fragment_payment_methods_0", R.layout.fragment_pick_address, "layout/fragment_pick_address_0", R.layout.fragment_pick_place, "layout/fragment_pick_place_0", R.layout.fragment_place_order_custom_fields_flat, "layout/fragment_place_order_custom_fields_flat_0");
            LayoutTags.putFour(R.layout.fragment_place_order_note, sKeys, "layout/fragment_place_order_note_0", R.layout.fragment_place_order_note_standard, "layout/fragment_place_order_note_standard_0", R.layout.fragment_search, "layout/fragment_search_0", R.layout.fragment_select_country, "layout/fragment_select_country_0");
            LayoutTags.putFour(R.layout.fragment_select_date, sKeys, "layout/fragment_select_date_0", R.layout.fragment_select_my_fatoorah_payment_method, "layout/fragment_select_my_fatoorah_payment_method_0", R.layout.fragment_shipping_rates, "layout/fragment_shipping_rates_0", R.layout.fragment_side_menu, "layout/fragment_side_menu_0");
            LayoutTags.putFour(R.layout.fragment_splash, sKeys, "layout/fragment_splash_0", R.layout.fragment_standard_cart, "layout/fragment_standard_cart_0", R.layout.fragment_standard_cart_details, "layout/fragment_standard_cart_details_0", R.layout.fragment_standard_checkout, "layout/fragment_standard_checkout_0");
            LayoutTags.putFour(R.layout.fragment_standard_contact_details, sKeys, "layout/fragment_standard_contact_details_0", R.layout.fragment_standard_delivery_address, "layout/fragment_standard_delivery_address_0", R.layout.fragment_standard_delivery_method, "layout/fragment_standard_delivery_method_0", R.layout.fragment_standard_logged_in_user_delivery_method, "layout/fragment_standard_logged_in_user_delivery_method_0");
            LayoutTags.putFour(R.layout.fragment_standard_payment_methods, sKeys, "layout/fragment_standard_payment_methods_0", R.layout.fragment_standard_select_date, "layout/fragment_standard_select_date_0", R.layout.fragment_standard_shipping_rates, "layout/fragment_standard_shipping_rates_0", R.layout.fragment_standard_sign_up, "layout/fragment_standard_sign_up_0");
            LayoutTags.putFour(R.layout.fragment_static_page, sKeys, "layout/fragment_static_page_0", R.layout.fragment_user_profile, "layout/fragment_user_profile_0", R.layout.fragment_variants_dialog, "layout/fragment_variants_dialog_0", R.layout.fragment_verify_verification_code, "layout/fragment_verify_verification_code_0");
            LayoutTags.putFour(R.layout.fragment_working_hours, sKeys, "layout/fragment_working_hours_0", R.layout.fragmet_home_content_standard, "layout/fragmet_home_content_standard_0", R.layout.full_screen_progress, "layout/full_screen_progress_0", R.layout.home_stadard_grid_item, "layout/home_stadard_grid_item_0");
            LayoutTags.putFour(R.layout.home_standard_featured_collection_item, sKeys, "layout/home_standard_featured_collection_item_0", R.layout.home_standard_tab_item, "layout/home_standard_tab_item_0", R.layout.horizontal_item_view, "layout/horizontal_item_view_0", R.layout.item_view_adbanner, "layout/item_view_adbanner_0");
            LayoutTags.putFour(R.layout.loader_row, sKeys, "layout/loader_row_0", R.layout.multi_currency_bottom_sheet_fragment, "layout/multi_currency_bottom_sheet_fragment_0", R.layout.my_fatoorah_payment_method_item, "layout/my_fatoorah_payment_method_item_0", R.layout.nav_header, "layout/nav_header_0");
            LayoutTags.putFour(R.layout.no_items_view, sKeys, "layout/no_items_view_0", R.layout.no_notification_layout, "layout/no_notification_layout_0", R.layout.no_product_layout, "layout/no_product_layout_0", R.layout.no_saved_addresses, "layout/no_saved_addresses_0");
            LayoutTags.putFour(R.layout.notification_item, sKeys, "layout/notification_item_0", R.layout.opening_times_list_item, "layout/opening_times_list_item_0", R.layout.order_tracking_delivery_method_details_section, "layout/order_tracking_delivery_method_details_section_0", R.layout.order_tracking_methods_section, "layout/order_tracking_methods_section_0");
            LayoutTags.putFour(R.layout.order_tracking_order_details_section, sKeys, "layout/order_tracking_order_details_section_0", R.layout.order_tracking_other_methods_details_section, "layout/order_tracking_other_methods_details_section_0", R.layout.order_tracking_status_section, "layout/order_tracking_status_section_0", R.layout.parent_collections_item_view, "layout/parent_collections_item_view_0");
            LayoutTags.putFour(R.layout.place_list_item, sKeys, "layout/place_list_item_0", R.layout.product_standard, "layout/product_standard_0", R.layout.relevant_branches_item, "layout/relevant_branches_item_0", R.layout.shimmer_card_placeholder, "layout/shimmer_card_placeholder_0");
            LayoutTags.putFour(R.layout.shimmer_grid_card, sKeys, "layout/shimmer_grid_card_0", R.layout.shimmer_tab_placeholder, "layout/shimmer_tab_placeholder_0", R.layout.standard_base_toolbar, "layout/standard_base_toolbar_0", R.layout.standard_home_toolbar, "layout/standard_home_toolbar_0");
            LayoutTags.putFour(R.layout.standard_view_product_custom_fields_checkbox, sKeys, "layout/standard_view_product_custom_fields_checkbox_0", R.layout.state_layout, "layout/state_layout_0", R.layout.static_page_item_view, "layout/static_page_item_view_0", R.layout.text_with_back_btn_elevation_toolbar, "layout/text_with_back_btn_elevation_toolbar_0");
            LayoutTags.putFour(R.layout.text_with_back_btn_toolbar, sKeys, "layout/text_with_back_btn_toolbar_0", R.layout.update_app_dialog, "layout/update_app_dialog_0", R.layout.variant_custom_field_item, "layout/variant_custom_field_item_0", R.layout.view_custom_field_layout, "layout/view_custom_field_layout_0");
            LayoutTags.putFour(R.layout.view_delivery_summary_layout, sKeys, "layout/view_delivery_summary_layout_0", R.layout.view_empty_layout, "layout/view_empty_layout_0", R.layout.view_item_cart, "layout/view_item_cart_0", R.layout.view_item_cart_changed_products, "layout/view_item_cart_changed_products_0");
            LayoutTags.putFour(R.layout.view_item_cart_issue, sKeys, "layout/view_item_cart_issue_0", R.layout.view_item_delivery_method, "layout/view_item_delivery_method_0", R.layout.view_item_order_history, "layout/view_item_order_history_0", R.layout.view_item_order_history_cart, "layout/view_item_order_history_cart_0");
            LayoutTags.putFour(R.layout.view_item_partners, sKeys, "layout/view_item_partners_0", R.layout.view_item_product_order_tacking, "layout/view_item_product_order_tacking_0", R.layout.view_item_products, "layout/view_item_products_0", R.layout.view_item_shipping_rates, "layout/view_item_shipping_rates_0");
            LayoutTags.putFour(R.layout.view_item_standard_address_checkout, sKeys, "layout/view_item_standard_address_checkout_0", R.layout.view_item_standard_checkout, "layout/view_item_standard_checkout_0", R.layout.view_item_standard_delivery_method, "layout/view_item_standard_delivery_method_0", R.layout.view_item_standard_shipping_rates, "layout/view_item_standard_shipping_rates_0");
            LayoutTags.putFour(R.layout.view_no_orders_found_layout, sKeys, "layout/view_no_orders_found_layout_0", R.layout.view_note_summary_layout, "layout/view_note_summary_layout_0", R.layout.view_payment_item, "layout/view_payment_item_0", R.layout.view_payment_item_option, "layout/view_payment_item_option_0");
            LayoutTags.putFour(R.layout.view_payment_summary_layout, sKeys, "layout/view_payment_summary_layout_0", R.layout.view_plus_minus_layout, "layout/view_plus_minus_layout_0", R.layout.view_product_custom_fields_calender, "layout/view_product_custom_fields_calender_0", R.layout.view_product_custom_fields_checkbox, "layout/view_product_custom_fields_checkbox_0");
            LayoutTags.putFour(R.layout.view_product_custom_fields_dropdown, sKeys, "layout/view_product_custom_fields_dropdown_0", R.layout.view_product_custom_fields_edittext, "layout/view_product_custom_fields_edittext_0", R.layout.view_product_custom_fields_min_max, "layout/view_product_custom_fields_min_max_0", R.layout.view_product_custom_fields_radio, "layout/view_product_custom_fields_radio_0");
            LayoutTags.putFour(R.layout.view_product_custom_fields_title, sKeys, "layout/view_product_custom_fields_title_0", R.layout.view_product_custom_option, "layout/view_product_custom_option_0", R.layout.view_product_variant_title, "layout/view_product_variant_title_0", R.layout.view_promotions_layout, "layout/view_promotions_layout_0");
            // Last group of four: 39 calls times 4 gives 156 layouts. That leaves three for the
            // single puts that follow, because 159 is not a multiple of four.
            LayoutTags.putFour(R.layout.view_separator_custom_fields, sKeys, "layout/view_separator_custom_fields_0", R.layout.view_standard_address, "layout/view_standard_address_0", R.layout.view_standard_cart_badge, "layout/view_standard_cart_badge_0", R.layout.view_standard_payment_summary_layout, "layout/view_standard_payment_summary_layout_0");
            // The remaining three layouts are put directly, with the tag string as key and the
            // boxed layout id as value. This is the entry shape the map's declared types require.
            sKeys.put("layout/view_standard_promotions_layout_0", Integer.valueOf(R.layout.view_standard_promotions_layout));
            sKeys.put("layout/view_variant_item_0", Integer.valueOf(R.layout.view_variant_item));
            // This tag belongs to the layout that has local id 159 in INTERNAL_LAYOUT_ID_LOOKUP,
            // the last one in both tables.
            sKeys.put("layout/working_hour_list_item_0", Integer.valueOf(R.layout.working_hour_list_item));
        }

        /**
         * Private constructor: LayoutKeys only holds the static map and is not instantiated
         * anywhere in this class.
         */
        private LayoutKeys() {}
    }

    /**
     * Builds the binding for a single root view. It translates the resource id to a local id,
     * requires a tag, picks a block of fifty, and constructs the class whose expected tag equals
     * the view's tag. A layout missing from the table gives null. A known layout whose view is
     * untagged, or tagged with any other value, throws. A new binding is built on every successful
     * call, and nothing is cached here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // get returns 0 for any layoutId that the static block never put, for example a layout
        // this mapper does not cover.
        int localId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Checked before the tag, so an unknown layout yields null even when its view has no tag.
        // Swapping these two checks would turn such calls into exceptions.
        if (localId <= 0) {
            return null;
        }
        // A known layout requires a tag on the root view. Because it is non-null from here on, the
        // string comparisons below separate a wrong tag from a missing one. getTag is read again
        // in each branch rather than stored.
        if (view.getTag() == null) {
            // Same fixed message that the array overload throws for an untagged first view.
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are dispatched in blocks of 50 ids.
        int range = (localId - 1) / 50;
        // Worked ranges: localId 1 gives 0 / 50 = 0, and 50 gives 49 / 50 = 0. 51 and 100 give 1;
        // 101 and 150 give 2; 151 through 159 give 3. Integer division truncates, so subtracting 1
        // first is what keeps 50 and 100 in the lower block.
        if (range == 0) {
            // Cases 1 through 50 cover every value that range 0 can hold. Each case either returns
            // a new binding or throws, so no case falls through into the next.
            switch (localId) {
                // 1 is the value put for R.layout.activity_app (LAYOUT_ACTIVITYAPP). The literal
                // is compared with String.equals, which is false for any tag that is not a String,
                // so only that exact text builds ActivityAppBinding. The binding receives the same
                // component and view that getDataBinder was given.
                case 1:
                    if ("layout/activity_app_0".equals(view.getTag())) {
                        return new ActivityAppBinding(component, view);
                    }
                    // Reached for a non-null tag that does not match. EditTextUtils.buildMessage
                    // is given the fixed prefix and the received tag object, and the
                    // IllegalArgumentException goes to the caller. Every case in this file has
                    // this return-or-throw shape.
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for activity_app is invalid. Received: ", view.getTag()));
                // 2 is the value stored for R.layout.activity_start and equals
                // LAYOUT_ACTIVITYSTART; (2 - 1) / 50 = 0 brought it here.
                case 2:
                    if ("layout/activity_start_0".equals(view.getTag())) {
                        return new ActivityStartBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for activity_start is invalid. Received: ", view.getTag()));
                // 3 is R.layout.address_item (LAYOUT_ADDRESSITEM). A view carrying another
                // layout's valid tag still throws here rather than building that other binding.
                case 3:
                    if ("layout/address_item_0".equals(view.getTag())) {
                        return new AddressItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for address_item is invalid. Received: ", view.getTag()));
                // 4 comes from R.layout.base_toolbar (LAYOUT_BASETOOLBAR). The
                // standard_base_toolbar layout has its own id, 111, in the third block.
                case 4:
                    if ("layout/base_toolbar_0".equals(view.getTag())) {
                        return new BaseToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for base_toolbar is invalid. Received: ", view.getTag()));
                // 5 maps back to R.layout.bottom_sheet_info; (5 - 1) / 50 = 0 routed it into this
                // switch.
                case 5:
                    if ("layout/bottom_sheet_info_0".equals(view.getTag())) {
                        return new BottomSheetInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for bottom_sheet_info is invalid. Received: ", view.getTag()));
                // 6 is R.layout.bottom_sheet_menu_branches, equal to
                // LAYOUT_BOTTOMSHEETMENUBRANCHES.
                case 6:
                    if ("layout/bottom_sheet_menu_branches_0".equals(view.getTag())) {
                        return new BottomSheetMenuBranchesBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for bottom_sheet_menu_branches is invalid. Received: ", view.getTag()));
                // 7 is R.layout.bottom_sheet_menu_languages. It sorts after the branches sheet
                // because b precedes l.
                case 7:
                    if ("layout/bottom_sheet_menu_languages_0".equals(view.getTag())) {
                        return new BottomSheetMenuLanguagesBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for bottom_sheet_menu_languages is invalid. Received: ", view.getTag()));
                // 8 (LAYOUT_BOTTOMSHEETTAX) comes from R.layout.bottom_sheet_tax.
                case 8:
                    if ("layout/bottom_sheet_tax_0".equals(view.getTag())) {
                        return new BottomSheetTaxBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for bottom_sheet_tax is invalid. Received: ", view.getTag()));
                // 9 is R.layout.bottom_sheet_track_products_changes, the last of the bottom_sheet_
                // layouts.
                case 9:
                    if ("layout/bottom_sheet_track_products_changes_0".equals(view.getTag())) {
                        return new BottomSheetTrackProductsChangesBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for bottom_sheet_track_products_changes is invalid. Received: ", view.getTag()));
                // 10 is R.layout.branch_item_view. The return leaves the method, so nothing after
                // this case runs on a match.
                case 10:
                    if ("layout/branch_item_view_0".equals(view.getTag())) {
                        return new BranchItemViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for branch_item_view is invalid. Received: ", view.getTag()));
                // 11 is R.layout.child_collections_item_view (LAYOUT_CHILDCOLLECTIONSITEMVIEW).
                // The parent_collections_item_view layout is 104.
                case 11:
                    if ("layout/child_collections_item_view_0".equals(view.getTag())) {
                        return new ChildCollectionsItemViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for child_collections_item_view is invalid. Received: ", view.getTag()));
                // 12 is R.layout.country_item, equal to LAYOUT_COUNTRYITEM.
                case 12:
                    if ("layout/country_item_0".equals(view.getTag())) {
                        return new CountryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for country_item is invalid. Received: ", view.getTag()));
                // 13 is R.layout.currency_item_view, the last name before the fragment_ layouts
                // begin at 14.
                case 13:
                    if ("layout/currency_item_view_0".equals(view.getTag())) {
                        return new CurrencyItemViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for currency_item_view is invalid. Received: ", view.getTag()));
                // 14 opens the fragment_ names: R.layout.fragment_add_edit_address, equal to
                // LAYOUT_FRAGMENTADDEDITADDRESS.
                case 14:
                    if ("layout/fragment_add_edit_address_0".equals(view.getTag())) {
                        return new FragmentAddEditAddressBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_add_edit_address is invalid. Received: ", view.getTag()));
                // 15 is R.layout.fragment_add_payment_invisible. It sorts after 14 because e
                // precedes p after the shared fragment_add_ prefix.
                case 15:
                    if ("layout/fragment_add_payment_invisible_0".equals(view.getTag())) {
                        return new FragmentAddPaymentInvisibleBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_add_payment_invisible is invalid. Received: ", view.getTag()));
                // 16 is R.layout.fragment_basket (LAYOUT_FRAGMENTBASKET).
                case 16:
                    if ("layout/fragment_basket_0".equals(view.getTag())) {
                        return new FragmentBasketBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_basket is invalid. Received: ", view.getTag()));
                // 17 is R.layout.fragment_bottomsheet_logout, equal to
                // LAYOUT_FRAGMENTBOTTOMSHEETLOGOUT.
                case 17:
                    if ("layout/fragment_bottomsheet_logout_0".equals(view.getTag())) {
                        return new FragmentBottomsheetLogoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_bottomsheet_logout is invalid. Received: ", view.getTag()));
                // 18 is R.layout.fragment_cart. The tag checked here is the same string that is
                // passed with R.layout.fragment_cart to LayoutKeys.
                case 18:
                    if ("layout/fragment_cart_0".equals(view.getTag())) {
                        return new FragmentCartBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_cart is invalid. Received: ", view.getTag()));
                // 19 is R.layout.fragment_categories_standard_fragment
                // (LAYOUT_FRAGMENTCATEGORIESSTANDARDFRAGMENT).
                case 19:
                    if ("layout/fragment_categories_standard_fragment_0".equals(view.getTag())) {
                        return new FragmentCategoriesStandardFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_categories_standard_fragment is invalid. Received: ", view.getTag()));
                // 20 is R.layout.fragment_change_password, equal to LAYOUT_FRAGMENTCHANGEPASSWORD.
                case 20:
                    if ("layout/fragment_change_password_0".equals(view.getTag())) {
                        return new FragmentChangePasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_change_password is invalid. Received: ", view.getTag()));
                // 21 is R.layout.fragment_checkout. The next id, 22, is a longer name with its own
                // tag and binding class.
                case 21:
                    if ("layout/fragment_checkout_0".equals(view.getTag())) {
                        return new FragmentCheckoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_checkout is invalid. Received: ", view.getTag()));
                // 22 is R.layout.fragment_checkout_contact_details
                // (LAYOUT_FRAGMENTCHECKOUTCONTACTDETAILS).
                case 22:
                    if ("layout/fragment_checkout_contact_details_0".equals(view.getTag())) {
                        return new FragmentCheckoutContactDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_checkout_contact_details is invalid. Received: ", view.getTag()));
                // 23 is R.layout.fragment_confirmation_bottom_sheet, equal to
                // LAYOUT_FRAGMENTCONFIRMATIONBOTTOMSHEET.
                case 23:
                    if ("layout/fragment_confirmation_bottom_sheet_0".equals(view.getTag())) {
                        return new FragmentConfirmationBottomSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_confirmation_bottom_sheet is invalid. Received: ", view.getTag()));
                // 24 is R.layout.fragment_contact_us (LAYOUT_FRAGMENTCONTACTUS).
                case 24:
                    if ("layout/fragment_contact_us_0".equals(view.getTag())) {
                        return new FragmentContactUsBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_contact_us is invalid. Received: ", view.getTag()));
                // 25, the middle of the first block, is R.layout.fragment_custom_fields; (25 - 1)
                // / 50 = 0.
                case 25:
                    if ("layout/fragment_custom_fields_0".equals(view.getTag())) {
                        return new FragmentCustomFieldsBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_custom_fields is invalid. Received: ", view.getTag()));
                // 26 is R.layout.fragment_delete_address_bottom_sheet
                // (LAYOUT_FRAGMENTDELETEADDRESSBOTTOMSHEET).
                case 26:
                    if ("layout/fragment_delete_address_bottom_sheet_0".equals(view.getTag())) {
                        return new FragmentDeleteAddressBottomSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_delete_address_bottom_sheet is invalid. Received: ", view.getTag()));
                // 27 is R.layout.fragment_delivery_address. The layout
                // fragment_standard_delivery_address is a separate entry at 70.
                case 27:
                    if ("layout/fragment_delivery_address_0".equals(view.getTag())) {
                        return new FragmentDeliveryAddressBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_delivery_address is invalid. Received: ", view.getTag()));
                // 28 is R.layout.fragment_delivery_method. The layout
                // fragment_standard_delivery_method has id 71 and is handled in the second inline
                // block.
                case 28:
                    if ("layout/fragment_delivery_method_0".equals(view.getTag())) {
                        return new FragmentDeliveryMethodBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_delivery_method is invalid. Received: ", view.getTag()));
                // 29 is R.layout.fragment_details, equal to LAYOUT_FRAGMENTDETAILS.
                case 29:
                    if ("layout/fragment_details_0".equals(view.getTag())) {
                        return new FragmentDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_details is invalid. Received: ", view.getTag()));
                // 30 is R.layout.fragment_edit_profile_flat. The _standard layout at 31 has its
                // own tag and binding class.
                case 30:
                    if ("layout/fragment_edit_profile_flat_0".equals(view.getTag())) {
                        return new FragmentEditProfileFlatBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_edit_profile_flat is invalid. Received: ", view.getTag()));
                // 31 is R.layout.fragment_edit_profile_standard
                // (LAYOUT_FRAGMENTEDITPROFILESTANDARD).
                case 31:
                    if ("layout/fragment_edit_profile_standard_0".equals(view.getTag())) {
                        return new FragmentEditProfileStandardBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_edit_profile_standard is invalid. Received: ", view.getTag()));
                // 32 is R.layout.fragment_email_verification_code, equal to
                // LAYOUT_FRAGMENTEMAILVERIFICATIONCODE.
                case 32:
                    if ("layout/fragment_email_verification_code_0".equals(view.getTag())) {
                        return new FragmentEmailVerificationCodeBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_email_verification_code is invalid. Received: ", view.getTag()));
                // 33 is R.layout.fragment_fill_dine_in_data (LAYOUT_FRAGMENTFILLDINEINDATA).
                case 33:
                    if ("layout/fragment_fill_dine_in_data_0".equals(view.getTag())) {
                        return new FragmentFillDineInDataBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_fill_dine_in_data is invalid. Received: ", view.getTag()));
                // 34 is R.layout.fragment_forget_password, equal to LAYOUT_FRAGMENTFORGETPASSWORD.
                case 34:
                    if ("layout/fragment_forget_password_0".equals(view.getTag())) {
                        return new FragmentForgetPasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_forget_password is invalid. Received: ", view.getTag()));
                // 35 is R.layout.fragment_generic_dialog (LAYOUT_FRAGMENTGENERICDIALOG).
                case 35:
                    if ("layout/fragment_generic_dialog_0".equals(view.getTag())) {
                        return new FragmentGenericDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_generic_dialog is invalid. Received: ", view.getTag()));
                // 36 is R.layout.fragment_home. The longer names at 37 and 38 sort directly after
                // it.
                case 36:
                    if ("layout/fragment_home_0".equals(view.getTag())) {
                        return new FragmentHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_home is invalid. Received: ", view.getTag()));
                // 37 is R.layout.fragment_home_content (LAYOUT_FRAGMENTHOMECONTENT).
                case 37:
                    if ("layout/fragment_home_content_0".equals(view.getTag())) {
                        return new FragmentHomeContentBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_home_content is invalid. Received: ", view.getTag()));
                // 38 is R.layout.fragment_home_standred, the same name that the constant, tag and
                // binding class use.
                case 38:
                    if ("layout/fragment_home_standred_0".equals(view.getTag())) {
                        return new FragmentHomeStandredBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_home_standred is invalid. Received: ", view.getTag()));
                // 39 is R.layout.fragment_login_by_email, equal to LAYOUT_FRAGMENTLOGINBYEMAIL.
                case 39:
                    if ("layout/fragment_login_by_email_0".equals(view.getTag())) {
                        return new FragmentLoginByEmailBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_login_by_email is invalid. Received: ", view.getTag()));
                // 40 is R.layout.fragment_login_by_phone_number
                // (LAYOUT_FRAGMENTLOGINBYPHONENUMBER).
                case 40:
                    if ("layout/fragment_login_by_phone_number_0".equals(view.getTag())) {
                        return new FragmentLoginByPhoneNumberBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_login_by_phone_number is invalid. Received: ", view.getTag()));
                // 41 is R.layout.fragment_my_addresses, equal to LAYOUT_FRAGMENTMYADDRESSES.
                case 41:
                    if ("layout/fragment_my_addresses_0".equals(view.getTag())) {
                        return new FragmentMyAddressesBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_my_addresses is invalid. Received: ", view.getTag()));
                // 42 is R.layout.fragment_my_profile_flat; its _standard counterpart is 43.
                case 42:
                    if ("layout/fragment_my_profile_flat_0".equals(view.getTag())) {
                        return new FragmentMyProfileFlatBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_my_profile_flat is invalid. Received: ", view.getTag()));
                // 43 is R.layout.fragment_my_profile_standard (LAYOUT_FRAGMENTMYPROFILESTANDARD).
                case 43:
                    if ("layout/fragment_my_profile_standard_0".equals(view.getTag())) {
                        return new FragmentMyProfileStandardBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_my_profile_standard is invalid. Received: ", view.getTag()));
                // 44 is R.layout.fragment_notification_details. It sorts before
                // fragment_notifications (45) because the underscore precedes s in ASCII.
                case 44:
                    if ("layout/fragment_notification_details_0".equals(view.getTag())) {
                        return new FragmentNotificationDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_notification_details is invalid. Received: ", view.getTag()));
                // 45 is R.layout.fragment_notifications, equal to LAYOUT_FRAGMENTNOTIFICATIONS.
                case 45:
                    if ("layout/fragment_notifications_0".equals(view.getTag())) {
                        return new FragmentNotificationsBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_notifications is invalid. Received: ", view.getTag()));
                // 46 is R.layout.fragment_opening_times (LAYOUT_FRAGMENTOPENINGTIMES).
                case 46:
                    if ("layout/fragment_opening_times_0".equals(view.getTag())) {
                        return new FragmentOpeningTimesBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_opening_times is invalid. Received: ", view.getTag()));
                // 47 is R.layout.fragment_option_dialog, equal to LAYOUT_FRAGMENTOPTIONDIALOG.
                case 47:
                    if ("layout/fragment_option_dialog_0".equals(view.getTag())) {
                        return new FragmentOptionDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_option_dialog is invalid. Received: ", view.getTag()));
                // 48 is R.layout.fragment_order_custom_fields_bottom_sheet
                // (LAYOUT_FRAGMENTORDERCUSTOMFIELDSBOTTOMSHEET).
                case 48:
                    if ("layout/fragment_order_custom_fields_bottom_sheet_0".equals(view.getTag())) {
                        return new FragmentOrderCustomFieldsBottomSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_order_custom_fields_bottom_sheet is invalid. Received: ", view.getTag()));
                // 49 is R.layout.fragment_order_details, equal to LAYOUT_FRAGMENTORDERDETAILS.
                case 49:
                    if ("layout/fragment_order_details_0".equals(view.getTag())) {
                        return new FragmentOrderDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_order_details is invalid. Received: ", view.getTag()));
                // 50, the last id this switch handles, is R.layout.fragment_order_tracking. (50 -
                // 1) / 50 = 0 keeps it here, even though its constant is declared after the one
                // for 51.
                case 50:
                    if ("layout/fragment_order_tracking_0".equals(view.getTag())) {
                        return new FragmentOrderTrackingBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_order_tracking is invalid. Received: ", view.getTag()));
                default:
                    break;
            }
        } else if (range == 1) {
            switch (localId) {
                // 51 is R.layout.fragment_orders_history; (51 - 1) / 50 = 1 makes it the first id
                // of this second inline block.
                case 51:
                    if ("layout/fragment_orders_history_0".equals(view.getTag())) {
                        return new FragmentOrdersHistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_orders_history is invalid. Received: ", view.getTag()));
                // 52 is R.layout.fragment_partners, equal to LAYOUT_FRAGMENTPARTNERS.
                case 52:
                    if ("layout/fragment_partners_0".equals(view.getTag())) {
                        return new FragmentPartnersBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_partners is invalid. Received: ", view.getTag()));
                // 53 is R.layout.fragment_payment_methods. The layout
                // fragment_standard_payment_methods is 73.
                case 53:
                    if ("layout/fragment_payment_methods_0".equals(view.getTag())) {
                        return new FragmentPaymentMethodsBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_payment_methods is invalid. Received: ", view.getTag()));
                // 54 is R.layout.fragment_pick_address (LAYOUT_FRAGMENTPICKADDRESS).
                case 54:
                    if ("layout/fragment_pick_address_0".equals(view.getTag())) {
                        return new FragmentPickAddressBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_pick_address is invalid. Received: ", view.getTag()));
                // 55 is R.layout.fragment_pick_place, equal to LAYOUT_FRAGMENTPICKPLACE.
                case 55:
                    if ("layout/fragment_pick_place_0".equals(view.getTag())) {
                        return new FragmentPickPlaceBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_pick_place is invalid. Received: ", view.getTag()));
                // 56 is R.layout.fragment_place_order_custom_fields_flat
                // (LAYOUT_FRAGMENTPLACEORDERCUSTOMFIELDSFLAT).
                case 56:
                    if ("layout/fragment_place_order_custom_fields_flat_0".equals(view.getTag())) {
                        return new FragmentPlaceOrderCustomFieldsFlatBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_place_order_custom_fields_flat is invalid. Received: ", view.getTag()));
                // 57 is R.layout.fragment_place_order_note. The _standard name at 58 extends it
                // and so sorts right after it.
                case 57:
                    if ("layout/fragment_place_order_note_0".equals(view.getTag())) {
                        return new FragmentPlaceOrderNoteBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_place_order_note is invalid. Received: ", view.getTag()));
                // 58 is R.layout.fragment_place_order_note_standard, equal to
                // LAYOUT_FRAGMENTPLACEORDERNOTESTANDARD.
                case 58:
                    if ("layout/fragment_place_order_note_standard_0".equals(view.getTag())) {
                        return new FragmentPlaceOrderNoteStandardBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_place_order_note_standard is invalid. Received: ", view.getTag()));
                // 59 is R.layout.fragment_search (LAYOUT_FRAGMENTSEARCH).
                case 59:
                    if ("layout/fragment_search_0".equals(view.getTag())) {
                        return new FragmentSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_search is invalid. Received: ", view.getTag()));
                // 60 is R.layout.fragment_select_country, equal to LAYOUT_FRAGMENTSELECTCOUNTRY.
                case 60:
                    if ("layout/fragment_select_country_0".equals(view.getTag())) {
                        return new FragmentSelectCountryBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_select_country is invalid. Received: ", view.getTag()));
                // 61 is R.layout.fragment_select_date. The layout fragment_standard_select_date is
                // 74.
                case 61:
                    if ("layout/fragment_select_date_0".equals(view.getTag())) {
                        return new FragmentSelectDateBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_select_date is invalid. Received: ", view.getTag()));
                // 62 is R.layout.fragment_select_my_fatoorah_payment_method
                // (LAYOUT_FRAGMENTSELECTMYFATOORAHPAYMENTMETHOD).
                case 62:
                    if ("layout/fragment_select_my_fatoorah_payment_method_0".equals(view.getTag())) {
                        return new FragmentSelectMyFatoorahPaymentMethodBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_select_my_fatoorah_payment_method is invalid. Received: ", view.getTag()));
                // 63 is R.layout.fragment_shipping_rates. The layout
                // fragment_standard_shipping_rates is 75.
                case 63:
                    if ("layout/fragment_shipping_rates_0".equals(view.getTag())) {
                        return new FragmentShippingRatesBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_shipping_rates is invalid. Received: ", view.getTag()));
                // 64 is R.layout.fragment_side_menu, equal to LAYOUT_FRAGMENTSIDEMENU.
                case 64:
                    if ("layout/fragment_side_menu_0".equals(view.getTag())) {
                        return new FragmentSideMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_side_menu is invalid. Received: ", view.getTag()));
                // 65 is R.layout.fragment_splash (LAYOUT_FRAGMENTSPLASH).
                case 65:
                    if ("layout/fragment_splash_0".equals(view.getTag())) {
                        return new FragmentSplashBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_splash is invalid. Received: ", view.getTag()));
                // 66 begins the fragment_standard_ run that lasts to 76, starting with
                // R.layout.fragment_standard_cart.
                case 66:
                    if ("layout/fragment_standard_cart_0".equals(view.getTag())) {
                        return new FragmentStandardCartBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_standard_cart is invalid. Received: ", view.getTag()));
                // 67 is R.layout.fragment_standard_cart_details, equal to
                // LAYOUT_FRAGMENTSTANDARDCARTDETAILS.
                case 67:
                    if ("layout/fragment_standard_cart_details_0".equals(view.getTag())) {
                        return new FragmentStandardCartDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_standard_cart_details is invalid. Received: ", view.getTag()));
                // 68 is R.layout.fragment_standard_checkout (LAYOUT_FRAGMENTSTANDARDCHECKOUT).
                case 68:
                    if ("layout/fragment_standard_checkout_0".equals(view.getTag())) {
                        return new FragmentStandardCheckoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_standard_checkout is invalid. Received: ", view.getTag()));
                // 69 is R.layout.fragment_standard_contact_details, equal to
                // LAYOUT_FRAGMENTSTANDARDCONTACTDETAILS.
                case 69:
                    if ("layout/fragment_standard_contact_details_0".equals(view.getTag())) {
                        return new FragmentStandardContactDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_standard_contact_details is invalid. Received: ", view.getTag()));
                // 70 is R.layout.fragment_standard_delivery_address
                // (LAYOUT_FRAGMENTSTANDARDDELIVERYADDRESS).
                case 70:
                    if ("layout/fragment_standard_delivery_address_0".equals(view.getTag())) {
                        return new FragmentStandardDeliveryAddressBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_standard_delivery_address is invalid. Received: ", view.getTag()));
                // 71 is R.layout.fragment_standard_delivery_method, equal to
                // LAYOUT_FRAGMENTSTANDARDDELIVERYMETHOD.
                case 71:
                    if ("layout/fragment_standard_delivery_method_0".equals(view.getTag())) {
                        return new FragmentStandardDeliveryMethodBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_standard_delivery_method is invalid. Received: ", view.getTag()));
                // 72 is R.layout.fragment_standard_logged_in_user_delivery_method
                // (LAYOUT_FRAGMENTSTANDARDLOGGEDINUSERDELIVERYMETHOD).
                case 72:
                    if ("layout/fragment_standard_logged_in_user_delivery_method_0".equals(view.getTag())) {
                        return new FragmentStandardLoggedInUserDeliveryMethodBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_standard_logged_in_user_delivery_method is invalid. Received: ", view.getTag()));
                // 73 is R.layout.fragment_standard_payment_methods, equal to
                // LAYOUT_FRAGMENTSTANDARDPAYMENTMETHODS.
                case 73:
                    if ("layout/fragment_standard_payment_methods_0".equals(view.getTag())) {
                        return new FragmentStandardPaymentMethodsBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_standard_payment_methods is invalid. Received: ", view.getTag()));
                // 74 is R.layout.fragment_standard_select_date
                // (LAYOUT_FRAGMENTSTANDARDSELECTDATE).
                case 74:
                    if ("layout/fragment_standard_select_date_0".equals(view.getTag())) {
                        return new FragmentStandardSelectDateBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_standard_select_date is invalid. Received: ", view.getTag()));
                // 75, the middle of the second block, is
                // R.layout.fragment_standard_shipping_rates; (75 - 1) / 50 = 1.
                case 75:
                    if ("layout/fragment_standard_shipping_rates_0".equals(view.getTag())) {
                        return new FragmentStandardShippingRatesBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_standard_shipping_rates is invalid. Received: ", view.getTag()));
                // 76 is R.layout.fragment_standard_sign_up, the last of the fragment_standard_
                // run.
                case 76:
                    if ("layout/fragment_standard_sign_up_0".equals(view.getTag())) {
                        return new FragmentStandardSignUpBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_standard_sign_up is invalid. Received: ", view.getTag()));
                // 77 is R.layout.fragment_static_page. It sorts after the standard_ run because n
                // precedes t after "sta".
                case 77:
                    if ("layout/fragment_static_page_0".equals(view.getTag())) {
                        return new FragmentStaticPageBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_static_page is invalid. Received: ", view.getTag()));
                // 78 is R.layout.fragment_user_profile, equal to LAYOUT_FRAGMENTUSERPROFILE.
                case 78:
                    if ("layout/fragment_user_profile_0".equals(view.getTag())) {
                        return new FragmentUserProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_user_profile is invalid. Received: ", view.getTag()));
                // 79 is R.layout.fragment_variants_dialog (LAYOUT_FRAGMENTVARIANTSDIALOG).
                case 79:
                    if ("layout/fragment_variants_dialog_0".equals(view.getTag())) {
                        return new FragmentVariantsDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_variants_dialog is invalid. Received: ", view.getTag()));
                // 80 is R.layout.fragment_verify_verification_code, equal to
                // LAYOUT_FRAGMENTVERIFYVERIFICATIONCODE.
                case 80:
                    if ("layout/fragment_verify_verification_code_0".equals(view.getTag())) {
                        return new FragmentVerifyVerificationCodeBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_verify_verification_code is invalid. Received: ", view.getTag()));
                // 81 is R.layout.fragment_working_hours, the last fragment_ name.
                case 81:
                    if ("layout/fragment_working_hours_0".equals(view.getTag())) {
                        return new FragmentWorkingHoursBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragment_working_hours is invalid. Received: ", view.getTag()));
                // 82 is R.layout.fragmet_home_content_standard. It sorts after
                // fragment_working_hours (81) because n precedes t at the seventh character.
                case 82:
                    if ("layout/fragmet_home_content_standard_0".equals(view.getTag())) {
                        return new FragmetHomeContentStandardBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for fragmet_home_content_standard is invalid. Received: ", view.getTag()));
                // 83 is R.layout.full_screen_progress, equal to LAYOUT_FULLSCREENPROGRESS.
                case 83:
                    if ("layout/full_screen_progress_0".equals(view.getTag())) {
                        return new FullScreenProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for full_screen_progress is invalid. Received: ", view.getTag()));
                // 84 is R.layout.home_stadard_grid_item, the same name that its constant, tag and
                // binding class use.
                case 84:
                    if ("layout/home_stadard_grid_item_0".equals(view.getTag())) {
                        return new HomeStadardGridItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for home_stadard_grid_item is invalid. Received: ", view.getTag()));
                // 85 is R.layout.home_standard_featured_collection_item
                // (LAYOUT_HOMESTANDARDFEATUREDCOLLECTIONITEM).
                case 85:
                    if ("layout/home_standard_featured_collection_item_0".equals(view.getTag())) {
                        return new HomeStandardFeaturedCollectionItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for home_standard_featured_collection_item is invalid. Received: ", view.getTag()));
                // 86 is R.layout.home_standard_tab_item, equal to LAYOUT_HOMESTANDARDTABITEM.
                case 86:
                    if ("layout/home_standard_tab_item_0".equals(view.getTag())) {
                        return new HomeStandardTabItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for home_standard_tab_item is invalid. Received: ", view.getTag()));
                // 87 is R.layout.horizontal_item_view (LAYOUT_HORIZONTALITEMVIEW).
                case 87:
                    if ("layout/horizontal_item_view_0".equals(view.getTag())) {
                        return new HorizontalItemViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for horizontal_item_view is invalid. Received: ", view.getTag()));
                // 88 is R.layout.item_view_adbanner, equal to LAYOUT_ITEMVIEWADBANNER.
                case 88:
                    if ("layout/item_view_adbanner_0".equals(view.getTag())) {
                        return new ItemViewAdbannerBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for item_view_adbanner is invalid. Received: ", view.getTag()));
                // 89 is R.layout.loader_row (LAYOUT_LOADERROW).
                case 89:
                    if ("layout/loader_row_0".equals(view.getTag())) {
                        return new LoaderRowBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for loader_row is invalid. Received: ", view.getTag()));
                // 90 is R.layout.multi_currency_bottom_sheet_fragment, equal to
                // LAYOUT_MULTICURRENCYBOTTOMSHEETFRAGMENT.
                case 90:
                    if ("layout/multi_currency_bottom_sheet_fragment_0".equals(view.getTag())) {
                        return new MultiCurrencyBottomSheetFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for multi_currency_bottom_sheet_fragment is invalid. Received: ", view.getTag()));
                // 91 is R.layout.my_fatoorah_payment_method_item
                // (LAYOUT_MYFATOORAHPAYMENTMETHODITEM).
                case 91:
                    if ("layout/my_fatoorah_payment_method_item_0".equals(view.getTag())) {
                        return new MyFatoorahPaymentMethodItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for my_fatoorah_payment_method_item is invalid. Received: ", view.getTag()));
                // 92 is R.layout.nav_header, equal to LAYOUT_NAVHEADER.
                case 92:
                    if ("layout/nav_header_0".equals(view.getTag())) {
                        return new NavHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for nav_header is invalid. Received: ", view.getTag()));
                // 93 is R.layout.no_items_view, the first of four no_ layouts that end at 96.
                case 93:
                    if ("layout/no_items_view_0".equals(view.getTag())) {
                        return new NoItemsViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for no_items_view is invalid. Received: ", view.getTag()));
                // 94 is R.layout.no_notification_layout (LAYOUT_NONOTIFICATIONLAYOUT).
                case 94:
                    if ("layout/no_notification_layout_0".equals(view.getTag())) {
                        return new NoNotificationLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for no_notification_layout is invalid. Received: ", view.getTag()));
                // 95 is R.layout.no_product_layout, equal to LAYOUT_NOPRODUCTLAYOUT.
                case 95:
                    if ("layout/no_product_layout_0".equals(view.getTag())) {
                        return new NoProductLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for no_product_layout is invalid. Received: ", view.getTag()));
                // 96 is R.layout.no_saved_addresses. notification_item at 97 sorts after it
                // because the underscore precedes t.
                case 96:
                    if ("layout/no_saved_addresses_0".equals(view.getTag())) {
                        return new NoSavedAddressesBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for no_saved_addresses is invalid. Received: ", view.getTag()));
                // 97 is R.layout.notification_item (LAYOUT_NOTIFICATIONITEM).
                case 97:
                    if ("layout/notification_item_0".equals(view.getTag())) {
                        return new NotificationItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for notification_item is invalid. Received: ", view.getTag()));
                // 98 is R.layout.opening_times_list_item, equal to LAYOUT_OPENINGTIMESLISTITEM.
                case 98:
                    if ("layout/opening_times_list_item_0".equals(view.getTag())) {
                        return new OpeningTimesListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for opening_times_list_item is invalid. Received: ", view.getTag()));
                // 99 is R.layout.order_tracking_delivery_method_details_section. The other four
                // order_tracking_ sections are 100 to 103, split between this block and the next.
                case 99:
                    if ("layout/order_tracking_delivery_method_details_section_0".equals(view.getTag())) {
                        return new OrderTrackingDeliveryMethodDetailsSectionBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for order_tracking_delivery_method_details_section is invalid. Received: ", view.getTag()));
                // 100 is R.layout.order_tracking_methods_section, the last inline id: (100 - 1) /
                // 50 = 1, while 101 moves to bindFirstLayoutRange.
                case 100:
                    if ("layout/order_tracking_methods_section_0".equals(view.getTag())) {
                        return new OrderTrackingMethodsSectionBinding(component, view);
                    }
                    throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for order_tracking_methods_section is invalid. Received: ", view.getTag()));
                default:
                    break;
            }
        } else if (range == 2) {
            // Ids 101 to 150. The tag is read once more and passed as obj, and the helper's
            // binding or null is returned unchanged; its exceptions propagate.
            return bindFirstLayoutRange(component, view, localId, view.getTag());
        } else if (range == 3) {
            // Ids 151 to 159, handed off in the same way to the second helper.
            return bindSecondLayoutRange(component, view, localId, view.getTag());
        }
        return null;
    }

    /**
     * Overload for layouts whose root is several views. It returns null when the array is null or
     * empty, when the layout is unknown, or when the first view already has a tag. A known layout
     * with an untagged first view throws. It constructs no binding on any path, so callers get
     * either null or the exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int layoutId) {
        // The || chain short-circuits left to right, so viewArr[0] is read only after null and
        // length have been checked, and only the first view's tag is examined. Example: for a
        // known layout with two views, a tagged first view gives null and an untagged first view
        // reaches the throw.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Same message as the single-view overload, so both report a missing tag alike.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse of the tag check in getDataBinder. A tag such as layout/fragment_cart_0 is looked up
     * in LayoutKeys.sKeys. A null str, or any string absent from the map such as the same name
     * ending in _1, gives 0, the same "not found" value the SparseIntArray uses. The first call
     * that reaches the map initializes LayoutKeys.
     */
    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null str returns 0 without touching LayoutKeys, so its class is not initialized for
        // that call. Assigning num inside the condition means the Integer is unboxed only when it
        // is present, so a missing key returns 0 instead of failing while unboxing.
        if (str == null || (num = LayoutKeys.sKeys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    // The bindings declare no variables, so BR holds only _all (0)
    @Override
    public String convertBrIdToString(int localId) {
        // Any other id, for example 1 or -1, yields null. The argument is a BR id, not one of this
        // class's local layout ids, despite the shared parameter name.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Handles local ids 101 to 150, the block where (localId - 1) / 50 = 2; getDataBinder passes
     * view.getTag() as obj. The method is public, so a direct caller may pass a null obj. In that
     * case the literal's equals returns false and the call throws IllegalArgumentException, not
     * NullPointerException. Ids outside 101 to 150 return null.
     */
    public final ViewDataBinding bindFirstLayoutRange(DataBindingComponent component, View view, int localId, Object obj) {
        // Case labels are the LAYOUT_ constants. As private static final ints initialized with
        // literals they are compile-time constants, which Java requires for case labels, and two
        // constants with the same value in one switch would not compile.
        switch (localId) {
            // LAYOUT_ORDERTRACKINGORDERDETAILSSECTION is 101, the lowest id this method handles;
            // (101 - 1) / 50 = 2.
            case LAYOUT_ORDERTRACKINGORDERDETAILSSECTION:
                if ("layout/order_tracking_order_details_section_0".equals(obj)) {
                    return new OrderTrackingOrderDetailsSectionBinding(component, view);
                }
                // Builds the message from obj, the tag value the caller passed, rather than from a
                // fresh view.getTag(). Otherwise it matches the inline throws.
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for order_tracking_order_details_section is invalid. Received: ", obj));
            // 102, from R.layout.order_tracking_other_methods_details_section; "ord" sorts before
            // "oth".
            case LAYOUT_ORDERTRACKINGOTHERMETHODSDETAILSSECTION:
                if ("layout/order_tracking_other_methods_details_section_0".equals(obj)) {
                    return new OrderTrackingOtherMethodsDetailsSectionBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for order_tracking_other_methods_details_section is invalid. Received: ", obj));
            // 103, R.layout.order_tracking_status_section, the last of the order_tracking_
            // sections.
            case LAYOUT_ORDERTRACKINGSTATUSSECTION:
                if ("layout/order_tracking_status_section_0".equals(obj)) {
                    return new OrderTrackingStatusSectionBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for order_tracking_status_section is invalid. Received: ", obj));
            // 104, R.layout.parent_collections_item_view. The child_collections_item_view layout
            // is 11, in the first block.
            case LAYOUT_PARENTCOLLECTIONSITEMVIEW:
                if ("layout/parent_collections_item_view_0".equals(obj)) {
                    return new ParentCollectionsItemViewBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for parent_collections_item_view is invalid. Received: ", obj));
            // 105, R.layout.place_list_item; it sorts after parent_ because a precedes l.
            case LAYOUT_PLACELISTITEM:
                if ("layout/place_list_item_0".equals(obj)) {
                    return new PlaceListItemBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for place_list_item is invalid. Received: ", obj));
            // 106, R.layout.product_standard, put with the same literal in the static block.
            case LAYOUT_PRODUCTSTANDARD:
                if ("layout/product_standard_0".equals(obj)) {
                    return new ProductStandardBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for product_standard is invalid. Received: ", obj));
            // 107, R.layout.relevant_branches_item.
            case LAYOUT_RELEVANTBRANCHESITEM:
                if ("layout/relevant_branches_item_0".equals(obj)) {
                    return new RelevantBranchesItemBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for relevant_branches_item is invalid. Received: ", obj));
            // 108, the first of three shimmer_ layouts that end at 110.
            case LAYOUT_SHIMMERCARDPLACEHOLDER:
                if ("layout/shimmer_card_placeholder_0".equals(obj)) {
                    return new ShimmerCardPlaceholderBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for shimmer_card_placeholder is invalid. Received: ", obj));
            // 109, R.layout.shimmer_grid_card; "card" sorts before "grid", so
            // shimmer_card_placeholder comes first at 108.
            case LAYOUT_SHIMMERGRIDCARD:
                if ("layout/shimmer_grid_card_0".equals(obj)) {
                    return new ShimmerGridCardBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for shimmer_grid_card is invalid. Received: ", obj));
            // 110, R.layout.shimmer_tab_placeholder, the last shimmer_ layout.
            case LAYOUT_SHIMMERTABPLACEHOLDER:
                if ("layout/shimmer_tab_placeholder_0".equals(obj)) {
                    return new ShimmerTabPlaceholderBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for shimmer_tab_placeholder is invalid. Received: ", obj));
            // 111, R.layout.standard_base_toolbar. The plain base_toolbar layout is 4.
            case LAYOUT_STANDARDBASETOOLBAR:
                if ("layout/standard_base_toolbar_0".equals(obj)) {
                    return new StandardBaseToolbarBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for standard_base_toolbar is invalid. Received: ", obj));
            // 112, R.layout.standard_home_toolbar.
            case LAYOUT_STANDARDHOMETOOLBAR:
                if ("layout/standard_home_toolbar_0".equals(obj)) {
                    return new StandardHomeToolbarBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for standard_home_toolbar is invalid. Received: ", obj));
            // 113. The plain view_product_custom_fields_checkbox layout has a separate id, 144,
            // with its own tag and binding class.
            case LAYOUT_STANDARDVIEWPRODUCTCUSTOMFIELDSCHECKBOX:
                if ("layout/standard_view_product_custom_fields_checkbox_0".equals(obj)) {
                    return new StandardViewProductCustomFieldsCheckboxBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for standard_view_product_custom_fields_checkbox is invalid. Received: ", obj));
            // 114, R.layout.state_layout; "stan" sorts before "stat", so it follows the standard_
            // layouts.
            case LAYOUT_STATELAYOUT:
                if ("layout/state_layout_0".equals(obj)) {
                    return new StateLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for state_layout is invalid. Received: ", obj));
            // 115, R.layout.static_page_item_view; "state" sorts before "stati".
            case LAYOUT_STATICPAGEITEMVIEW:
                if ("layout/static_page_item_view_0".equals(obj)) {
                    return new StaticPageItemViewBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for static_page_item_view is invalid. Received: ", obj));
            // 116. text_with_back_btn_elevation_toolbar sorts before text_with_back_btn_toolbar
            // (117) because e precedes t.
            case LAYOUT_TEXTWITHBACKBTNELEVATIONTOOLBAR:
                if ("layout/text_with_back_btn_elevation_toolbar_0".equals(obj)) {
                    return new TextWithBackBtnElevationToolbarBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for text_with_back_btn_elevation_toolbar is invalid. Received: ", obj));
            // 117, R.layout.text_with_back_btn_toolbar.
            case LAYOUT_TEXTWITHBACKBTNTOOLBAR:
                if ("layout/text_with_back_btn_toolbar_0".equals(obj)) {
                    return new TextWithBackBtnToolbarBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for text_with_back_btn_toolbar is invalid. Received: ", obj));
            // 118, R.layout.update_app_dialog.
            case LAYOUT_UPDATEAPPDIALOG:
                if ("layout/update_app_dialog_0".equals(obj)) {
                    return new UpdateAppDialogBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for update_app_dialog is invalid. Received: ", obj));
            // 119, R.layout.variant_custom_field_item; it sorts before every view_ name because a
            // precedes i.
            case LAYOUT_VARIANTCUSTOMFIELDITEM:
                if ("layout/variant_custom_field_item_0".equals(obj)) {
                    return new VariantCustomFieldItemBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for variant_custom_field_item is invalid. Received: ", obj));
            // 120, R.layout.view_custom_field_layout, the first of the view_ layouts that run
            // through 158.
            case LAYOUT_VIEWCUSTOMFIELDLAYOUT:
                if ("layout/view_custom_field_layout_0".equals(obj)) {
                    return new ViewCustomFieldLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_custom_field_layout is invalid. Received: ", obj));
            // 121, R.layout.view_delivery_summary_layout.
            case LAYOUT_VIEWDELIVERYSUMMARYLAYOUT:
                if ("layout/view_delivery_summary_layout_0".equals(obj)) {
                    return new ViewDeliverySummaryLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_delivery_summary_layout is invalid. Received: ", obj));
            // 122, R.layout.view_empty_layout.
            case LAYOUT_VIEWEMPTYLAYOUT:
                if ("layout/view_empty_layout_0".equals(obj)) {
                    return new ViewEmptyLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_empty_layout is invalid. Received: ", obj));
            // 123, R.layout.view_item_cart. The longer names at 124 and 125 sort directly after
            // it.
            case LAYOUT_VIEWITEMCART:
                if ("layout/view_item_cart_0".equals(obj)) {
                    return new ViewItemCartBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_item_cart is invalid. Received: ", obj));
            // 124, R.layout.view_item_cart_changed_products.
            case LAYOUT_VIEWITEMCARTCHANGEDPRODUCTS:
                if ("layout/view_item_cart_changed_products_0".equals(obj)) {
                    return new ViewItemCartChangedProductsBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_item_cart_changed_products is invalid. Received: ", obj));
            // 125, R.layout.view_item_cart_issue.
            case LAYOUT_VIEWITEMCARTISSUE:
                if ("layout/view_item_cart_issue_0".equals(obj)) {
                    return new ViewItemCartIssueBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_item_cart_issue is invalid. Received: ", obj));
            // 126, R.layout.view_item_delivery_method. The view_item_standard_delivery_method
            // layout is 135.
            case LAYOUT_VIEWITEMDELIVERYMETHOD:
                if ("layout/view_item_delivery_method_0".equals(obj)) {
                    return new ViewItemDeliveryMethodBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_item_delivery_method is invalid. Received: ", obj));
            // 127, R.layout.view_item_order_history.
            case LAYOUT_VIEWITEMORDERHISTORY:
                if ("layout/view_item_order_history_0".equals(obj)) {
                    return new ViewItemOrderHistoryBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_item_order_history is invalid. Received: ", obj));
            // 128, R.layout.view_item_order_history_cart.
            case LAYOUT_VIEWITEMORDERHISTORYCART:
                if ("layout/view_item_order_history_cart_0".equals(obj)) {
                    return new ViewItemOrderHistoryCartBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_item_order_history_cart is invalid. Received: ", obj));
            // 129, R.layout.view_item_partners.
            case LAYOUT_VIEWITEMPARTNERS:
                if ("layout/view_item_partners_0".equals(obj)) {
                    return new ViewItemPartnersBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_item_partners is invalid. Received: ", obj));
            // 130, R.layout.view_item_product_order_tacking. It sorts before view_item_products
            // (131) because the underscore precedes s.
            case LAYOUT_VIEWITEMPRODUCTORDERTACKING:
                if ("layout/view_item_product_order_tacking_0".equals(obj)) {
                    return new ViewItemProductOrderTackingBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_item_product_order_tacking is invalid. Received: ", obj));
            // 131, R.layout.view_item_products.
            case LAYOUT_VIEWITEMPRODUCTS:
                if ("layout/view_item_products_0".equals(obj)) {
                    return new ViewItemProductsBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_item_products is invalid. Received: ", obj));
            // 132, R.layout.view_item_shipping_rates. The view_item_standard_shipping_rates layout
            // is 136.
            case LAYOUT_VIEWITEMSHIPPINGRATES:
                if ("layout/view_item_shipping_rates_0".equals(obj)) {
                    return new ViewItemShippingRatesBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_item_shipping_rates is invalid. Received: ", obj));
            // 133 begins four view_item_standard_ layouts that end at 136.
            case LAYOUT_VIEWITEMSTANDARDADDRESSCHECKOUT:
                if ("layout/view_item_standard_address_checkout_0".equals(obj)) {
                    return new ViewItemStandardAddressCheckoutBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_item_standard_address_checkout is invalid. Received: ", obj));
            // 134, R.layout.view_item_standard_checkout.
            case LAYOUT_VIEWITEMSTANDARDCHECKOUT:
                if ("layout/view_item_standard_checkout_0".equals(obj)) {
                    return new ViewItemStandardCheckoutBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_item_standard_checkout is invalid. Received: ", obj));
            // 135, R.layout.view_item_standard_delivery_method.
            case LAYOUT_VIEWITEMSTANDARDDELIVERYMETHOD:
                if ("layout/view_item_standard_delivery_method_0".equals(obj)) {
                    return new ViewItemStandardDeliveryMethodBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_item_standard_delivery_method is invalid. Received: ", obj));
            // 136, R.layout.view_item_standard_shipping_rates, the last view_item_ layout.
            case LAYOUT_VIEWITEMSTANDARDSHIPPINGRATES:
                if ("layout/view_item_standard_shipping_rates_0".equals(obj)) {
                    return new ViewItemStandardShippingRatesBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_item_standard_shipping_rates is invalid. Received: ", obj));
            // 137, R.layout.view_no_orders_found_layout.
            case LAYOUT_VIEWNOORDERSFOUNDLAYOUT:
                if ("layout/view_no_orders_found_layout_0".equals(obj)) {
                    return new ViewNoOrdersFoundLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_no_orders_found_layout is invalid. Received: ", obj));
            // 138, R.layout.view_note_summary_layout.
            case LAYOUT_VIEWNOTESUMMARYLAYOUT:
                if ("layout/view_note_summary_layout_0".equals(obj)) {
                    return new ViewNoteSummaryLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_note_summary_layout is invalid. Received: ", obj));
            // 139, R.layout.view_payment_item. The _option name at 140 extends it.
            case LAYOUT_VIEWPAYMENTITEM:
                if ("layout/view_payment_item_0".equals(obj)) {
                    return new ViewPaymentItemBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_payment_item is invalid. Received: ", obj));
            // 140, R.layout.view_payment_item_option.
            case LAYOUT_VIEWPAYMENTITEMOPTION:
                if ("layout/view_payment_item_option_0".equals(obj)) {
                    return new ViewPaymentItemOptionBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_payment_item_option is invalid. Received: ", obj));
            // 141, R.layout.view_payment_summary_layout. The layout
            // view_standard_payment_summary_layout is 156, in bindSecondLayoutRange.
            case LAYOUT_VIEWPAYMENTSUMMARYLAYOUT:
                if ("layout/view_payment_summary_layout_0".equals(obj)) {
                    return new ViewPaymentSummaryLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_payment_summary_layout is invalid. Received: ", obj));
            // 142, R.layout.view_plus_minus_layout.
            case LAYOUT_VIEWPLUSMINUSLAYOUT:
                if ("layout/view_plus_minus_layout_0".equals(obj)) {
                    return new ViewPlusMinusLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_plus_minus_layout is invalid. Received: ", obj));
            // 143 starts seven view_product_custom_fields_ layouts that run to 149, beginning with
            // R.layout.view_product_custom_fields_calender.
            case LAYOUT_VIEWPRODUCTCUSTOMFIELDSCALENDER:
                if ("layout/view_product_custom_fields_calender_0".equals(obj)) {
                    return new ViewProductCustomFieldsCalenderBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_product_custom_fields_calender is invalid. Received: ", obj));
            // 144, R.layout.view_product_custom_fields_checkbox. The standard_ variant of this
            // layout is 113.
            case LAYOUT_VIEWPRODUCTCUSTOMFIELDSCHECKBOX:
                if ("layout/view_product_custom_fields_checkbox_0".equals(obj)) {
                    return new ViewProductCustomFieldsCheckboxBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_product_custom_fields_checkbox is invalid. Received: ", obj));
            // 145, R.layout.view_product_custom_fields_dropdown.
            case LAYOUT_VIEWPRODUCTCUSTOMFIELDSDROPDOWN:
                if ("layout/view_product_custom_fields_dropdown_0".equals(obj)) {
                    return new ViewProductCustomFieldsDropdownBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_product_custom_fields_dropdown is invalid. Received: ", obj));
            // 146, R.layout.view_product_custom_fields_edittext.
            case LAYOUT_VIEWPRODUCTCUSTOMFIELDSEDITTEXT:
                if ("layout/view_product_custom_fields_edittext_0".equals(obj)) {
                    return new ViewProductCustomFieldsEdittextBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_product_custom_fields_edittext is invalid. Received: ", obj));
            // 147, R.layout.view_product_custom_fields_min_max.
            case LAYOUT_VIEWPRODUCTCUSTOMFIELDSMINMAX:
                if ("layout/view_product_custom_fields_min_max_0".equals(obj)) {
                    return new ViewProductCustomFieldsMinMaxBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_product_custom_fields_min_max is invalid. Received: ", obj));
            // 148, R.layout.view_product_custom_fields_radio.
            case LAYOUT_VIEWPRODUCTCUSTOMFIELDSRADIO:
                if ("layout/view_product_custom_fields_radio_0".equals(obj)) {
                    return new ViewProductCustomFieldsRadioBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_product_custom_fields_radio is invalid. Received: ", obj));
            // 149, R.layout.view_product_custom_fields_title, the last of the custom fields group.
            case LAYOUT_VIEWPRODUCTCUSTOMFIELDSTITLE:
                if ("layout/view_product_custom_fields_title_0".equals(obj)) {
                    return new ViewProductCustomFieldsTitleBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_product_custom_fields_title is invalid. Received: ", obj));
            // 150, R.layout.view_product_custom_option, the highest id this method handles; (150 -
            // 1) / 50 = 2.
            case LAYOUT_VIEWPRODUCTCUSTOMOPTION:
                if ("layout/view_product_custom_option_0".equals(obj)) {
                    return new ViewProductCustomOptionBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_product_custom_option is invalid. Received: ", obj));
            // Reached by a direct call with an id outside 101 to 150. It returns null instead of
            // throwing, the same result getDataBinder gives for an unknown layout.
            default:
                return null;
        }
    }

    /**
     * Handles local ids 151 to 159, where (localId - 1) / 50 = 3. Only nine layouts live here, so
     * any other id, including 160 to 200 which would also give 3, returns null. obj follows the
     * same rules as in bindFirstLayoutRange.
     */
    public final ViewDataBinding bindSecondLayoutRange(DataBindingComponent component, View view, int localId, Object obj) {
        // Switches on the LAYOUT_ constants, like the first helper.
        switch (localId) {
            // 151, R.layout.view_product_variant_title, the lowest id here.
            case LAYOUT_VIEWPRODUCTVARIANTTITLE:
                if ("layout/view_product_variant_title_0".equals(obj)) {
                    return new ViewProductVariantTitleBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_product_variant_title is invalid. Received: ", obj));
            // 152, R.layout.view_promotions_layout. The layout view_standard_promotions_layout is
            // 157.
            case LAYOUT_VIEWPROMOTIONSLAYOUT:
                if ("layout/view_promotions_layout_0".equals(obj)) {
                    return new ViewPromotionsLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_promotions_layout is invalid. Received: ", obj));
            // 153, R.layout.view_separator_custom_fields.
            case LAYOUT_VIEWSEPARATORCUSTOMFIELDS:
                if ("layout/view_separator_custom_fields_0".equals(obj)) {
                    return new ViewSeparatorCustomFieldsBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_separator_custom_fields is invalid. Received: ", obj));
            // 154, R.layout.view_standard_address, the first of four view_standard_ layouts.
            case LAYOUT_VIEWSTANDARDADDRESS:
                if ("layout/view_standard_address_0".equals(obj)) {
                    return new ViewStandardAddressBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_standard_address is invalid. Received: ", obj));
            // 155, R.layout.view_standard_cart_badge.
            case LAYOUT_VIEWSTANDARDCARTBADGE:
                if ("layout/view_standard_cart_badge_0".equals(obj)) {
                    return new ViewStandardCartBadgeBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_standard_cart_badge is invalid. Received: ", obj));
            // 156, R.layout.view_standard_payment_summary_layout.
            case LAYOUT_VIEWSTANDARDPAYMENTSUMMARYLAYOUT:
                if ("layout/view_standard_payment_summary_layout_0".equals(obj)) {
                    return new ViewStandardPaymentSummaryLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_standard_payment_summary_layout is invalid. Received: ", obj));
            // 157, R.layout.view_standard_promotions_layout.
            case LAYOUT_VIEWSTANDARDPROMOTIONSLAYOUT:
                if ("layout/view_standard_promotions_layout_0".equals(obj)) {
                    return new ViewStandardPromotionsLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_standard_promotions_layout is invalid. Received: ", obj));
            // 158, R.layout.view_variant_item, the last view_ layout.
            case LAYOUT_VIEWVARIANTITEM:
                if ("layout/view_variant_item_0".equals(obj)) {
                    return new ViewVariantItemBinding(component, view);
                }
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for view_variant_item is invalid. Received: ", obj));
            // 159, R.layout.working_hour_list_item, the highest local id in the table; (159 - 1) /
            // 50 = 3.
            case LAYOUT_WORKINGHOURLISTITEM:
                if ("layout/working_hour_list_item_0".equals(obj)) {
                    return new WorkingHourListItemBinding(component, view);
                }
                // The last tag check in the mapper. As in every case, a mismatch throws rather
                // than falling through.
                throw new IllegalArgumentException(EditTextUtils.buildMessage("The tag for working_hour_list_item is invalid. Received: ", obj));
            // Any other id, including 101 to 150 when this method is called directly, returns
            // null.
            default:
                return null;
        }
    }
}
