package com.garmera.dutchalphabets;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int backLight = 0x7f05001d;
    public static final int backLightOpacity = 0x7f05001e;
    public static final int black = 0x7f050023;
    public static final int blackspecial = 0x7f050024;
    public static final int blackspecial2 = 0x7f050025;
    public static final int ic_launcher_background = 0x7f050071;
    public static final int light_color = 0x7f050072;
    public static final int main1background = 0x7f0501ba;
    public static final int main1backgroundlight = 0x7f0501bb;
    public static final int main1backgroundopacity = 0x7f0501bc;
    public static final int main2background = 0x7f0501bd;
    public static final int main2backgroundopacity = 0x7f0501be;
    public static final int mainbackground = 0x7f0501bf;
    public static final int mainbackground3opacity = 0x7f0501c0;
    public static final int mainbackgroundopacity = 0x7f0501c1;
    public static final int navigation_header_main_back_color = 0x7f050261;
    public static final int purple_200 = 0x7f05026c;
    public static final int purple_700 = 0x7f05026d;
    public static final int subTitle = 0x7f050274;
    public static final int teal_700 = 0x7f05027b;
    public static final int transparent1 = 0x7f05027e;
    public static final int white = 0x7f05027f;
    public static final int yellow = 0x7f050280;
  }

  public static final class drawable {
    private drawable() {}

    public static final int a = 0x7f070022;
    public static final int alphabets = 0x7f070074;
    public static final int apply = 0x7f070075;
    public static final int b = 0x7f070078;
    public static final int backbody = 0x7f070079;
    public static final int backbodycorners = 0x7f07007a;
    public static final int backbtn = 0x7f07007b;
    public static final int backdialog = 0x7f07007c;
    public static final int backtitle = 0x7f07007d;
    public static final int btn_background = 0x7f07007e;
    public static final int btnbackground = 0x7f070087;
    public static final int buttonmenu = 0x7f070088;
    public static final int c = 0x7f070089;
    public static final int cercle = 0x7f07008a;
    public static final int cercleback = 0x7f07008b;
    public static final int cerclebackground = 0x7f07008c;
    public static final int click = 0x7f07008d;
    public static final int d = 0x7f0700a1;
    public static final int dutch = 0x7f0700a7;
    public static final int dutchalphabets = 0x7f0700a8;
    public static final int e = 0x7f0700a9;
    public static final int f = 0x7f0700aa;
    public static final int g = 0x7f0700ab;
    public static final int game = 0x7f0700ac;
    public static final int gamecontroller = 0x7f0700ad;
    public static final int h = 0x7f0700b0;
    public static final int heart = 0x7f0700b1;
    public static final int heartbold = 0x7f0700b2;
    public static final int i = 0x7f0700b3;
    public static final int ic_arrow_back = 0x7f0700b4;
    public static final int ic_baseline_account_circle_24 = 0x7f0700b5;
    public static final int ic_baseline_amp_stories_24 = 0x7f0700b6;
    public static final int ic_baseline_amp_stories_colorblue = 0x7f0700b7;
    public static final int ic_baseline_auto_awesome_mosaic_24 = 0x7f0700b8;
    public static final int ic_baseline_cancel_24 = 0x7f0700b9;
    public static final int ic_baseline_close = 0x7f0700ba;
    public static final int ic_baseline_close_24 = 0x7f0700bb;
    public static final int ic_baseline_exit_to_app_24 = 0x7f0700bc;
    public static final int ic_baseline_gpp_good_24 = 0x7f0700bd;
    public static final int ic_baseline_image_home_screen_24 = 0x7f0700be;
    public static final int ic_baseline_keyboard_backspace_24 = 0x7f0700bf;
    public static final int ic_baseline_phonelink_lock_24 = 0x7f0700c0;
    public static final int ic_baseline_remove_circle_24 = 0x7f0700c1;
    public static final int ic_baseline_remove_red_eye_24 = 0x7f0700c2;
    public static final int ic_baseline_save_alt_24 = 0x7f0700c3;
    public static final int ic_baseline_screen_lock_portrait_24 = 0x7f0700c4;
    public static final int ic_baseline_share_24 = 0x7f0700c5;
    public static final int ic_baseline_share_24_white = 0x7f0700c6;
    public static final int ic_baseline_star_24 = 0x7f0700c7;
    public static final int ic_launcher_background = 0x7f0700ca;
    public static final int ic_outline_share_24 = 0x7f0700d2;
    public static final int icon_face = 0x7f0700d3;
    public static final int icon_share = 0x7f0700d4;
    public static final int icon_twitter = 0x7f0700d5;
    public static final int icon_watssap = 0x7f0700d6;
    public static final int iconstore = 0x7f0700d7;
    public static final int incon_insta = 0x7f0700d8;
    public static final int info = 0x7f0700d9;
    public static final int j = 0x7f0700da;
    public static final int k = 0x7f0700db;
    public static final int l = 0x7f0700dc;
    public static final int languagebackground = 0x7f0700dd;
    public static final int leaf = 0x7f0700de;
    public static final int leaves = 0x7f0700df;
    public static final int m = 0x7f0700e0;
    public static final int n = 0x7f070118;
    public static final int o = 0x7f070126;
    public static final int p = 0x7f070127;
    public static final int play = 0x7f070128;
    public static final int progess_drawable_blue = 0x7f070129;
    public static final int progressbar = 0x7f07012a;
    public static final int q = 0x7f07012b;
    public static final int r = 0x7f07012c;
    public static final int s = 0x7f07012d;
    public static final int score90 = 0x7f07012e;
    public static final int shapesplash = 0x7f07012f;
    public static final int shapesplashbodyleftcorner = 0x7f070130;
    public static final int shapesplashbodyrightbottomcorner = 0x7f070131;
    public static final int shapesplashred = 0x7f070132;
    public static final int shapesplashredcorner = 0x7f070133;
    public static final int shapesplashtitleleftcorner = 0x7f070134;
    public static final int shapesplashtitlerightcorner = 0x7f070135;
    public static final int share = 0x7f070136;
    public static final int sound = 0x7f070137;
    public static final int star = 0x7f070138;
    public static final int t = 0x7f070139;
    public static final int titlebackground = 0x7f07013b;
    public static final int titlemenu = 0x7f07013c;
    public static final int u = 0x7f07013f;
    public static final int v = 0x7f070140;
    public static final int w = 0x7f070141;
    public static final int win100 = 0x7f070142;
    public static final int wingif = 0x7f070143;
    public static final int x = 0x7f070144;
    public static final int y = 0x7f070145;
    public static final int z = 0x7f070146;
  }

  public static final class font {
    private font() {}

    public static final int gabelisa = 0x7f080000;
    public static final int montserratbold = 0x7f080001;
    public static final int montserratregular = 0x7f080002;
    public static final int ubuntubold = 0x7f080003;
    public static final int ubunturegular = 0x7f080004;
    public static final int wahranbold = 0x7f080005;
    public static final int wahranregular = 0x7f080006;
  }

  public static final class id {
    private id() {}

    public static final int alphabetsAdViewContainer = 0x7f09004d;
    public static final int applyLL = 0x7f090053;
    public static final int applyProgress = 0x7f090054;
    public static final int applyProgressContainer = 0x7f090055;
    public static final int applyToBothScreens = 0x7f090056;
    public static final int applyToHomeScreen = 0x7f090057;
    public static final int applyToLockScreen = 0x7f090058;
    public static final int barTitle = 0x7f090060;
    public static final int closeBtn = 0x7f090086;
    public static final int disabledAlphabet = 0x7f0900ad;
    public static final int drawer_layout = 0x7f0900b7;
    public static final int exit = 0x7f0900c4;
    public static final int filterFavoriteBtn = 0x7f0900cd;
    public static final int gameAdViewContainer = 0x7f0900da;
    public static final int gotItbtn = 0x7f0900de;
    public static final int imageViewContent = 0x7f0900f2;
    public static final int imgFullScreen = 0x7f0900f3;
    public static final int infoGameBtn = 0x7f0900f8;
    public static final int itemId = 0x7f0900fc;
    public static final int layoutHeader = 0x7f090102;
    public static final int likeFullImage = 0x7f090107;
    public static final int linearLayout = 0x7f09010b;
    public static final int linearLayout_game = 0x7f09010c;
    public static final int list_items = 0x7f09010f;
    public static final int list_items_game = 0x7f090110;
    public static final int llContainer = 0x7f090111;
    public static final int nav_gallery = 0x7f09014b;
    public static final int nav_home = 0x7f09014c;
    public static final int nav_slideshow = 0x7f09014d;
    public static final int nav_view = 0x7f09014e;
    public static final int playBtn = 0x7f090173;
    public static final int playBtnsLinearLayout = 0x7f090174;
    public static final int privacy = 0x7f090178;
    public static final int saveLL = 0x7f090185;
    public static final int scoreEditText = 0x7f09018a;
    public static final int scoreprogress = 0x7f09018b;
    public static final int shareGameBtn = 0x7f09019f;
    public static final int shareImageFull = 0x7f0901a0;
    public static final int shareLL = 0x7f0901a1;
    public static final int share_btn = 0x7f0901a2;
    public static final int soundBtn = 0x7f0901b1;
    public static final int soundBtnLinearLayout = 0x7f0901b2;
    public static final int starClick = 0x7f0901c0;
    public static final int textView = 0x7f0901e1;
    public static final int textViewClosePopUp = 0x7f0901e2;
    public static final int textViewCommandExampleDetail = 0x7f0901e3;
    public static final int textViewCommandTitleDetail = 0x7f0901e4;
    public static final int toolbar = 0x7f0901f3;
    public static final int wingifLinearLayout = 0x7f09020f;
    public static final int yesTV = 0x7f090218;
  }

  public static final class layout {
    private layout() {}

    public static final int about = 0x7f0c001c;
    public static final int activity_game = 0x7f0c001d;
    public static final int activity_main = 0x7f0c001e;
    public static final int activity_splash = 0x7f0c001f;
    public static final int apply_confirmation = 0x7f0c0021;
    public static final int content_main = 0x7f0c0024;
    public static final int gamepopup = 0x7f0c0035;
    public static final int image_fulll = 0x7f0c0036;
    public static final int infopopup = 0x7f0c0037;
    public static final int menu_item = 0x7f0c004a;
    public static final int navigation_header_main = 0x7f0c0069;
  }

  public static final class menu {
    private menu() {}

    public static final int activity_main_menu = 0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;
    public static final int ic_launcher_foreground = 0x7f0f0001;
    public static final int ic_launcher_round = 0x7f0f0002;
  }

  public static final class raw {
    private raw() {}

    public static final int a = 0x7f110000;
    public static final int b = 0x7f110001;
    public static final int c = 0x7f110002;
    public static final int cardsound = 0x7f110003;
    public static final int correct = 0x7f110004;
    public static final int d = 0x7f110005;
    public static final int disappointedsound = 0x7f110006;
    public static final int dutchalphabets = 0x7f110007;
    public static final int e = 0x7f110008;
    public static final int f = 0x7f110009;
    public static final int g = 0x7f11000a;
    public static final int h = 0x7f11000b;
    public static final int i = 0x7f11000c;
    public static final int j = 0x7f11000d;
    public static final int k = 0x7f11000e;
    public static final int l = 0x7f11000f;
    public static final int m = 0x7f110010;
    public static final int n = 0x7f110011;
    public static final int o = 0x7f110012;
    public static final int p = 0x7f110013;
    public static final int q = 0x7f110014;
    public static final int r = 0x7f110015;
    public static final int s = 0x7f110016;
    public static final int t = 0x7f110017;
    public static final int u = 0x7f110018;
    public static final int v = 0x7f110019;
    public static final int w = 0x7f11001a;
    public static final int wrong = 0x7f11001b;
    public static final int x = 0x7f11001c;
    public static final int y = 0x7f11001d;
    public static final int yeahwin = 0x7f11001e;
    public static final int z = 0x7f11001f;
  }

  public static final class string {
    private string() {}

    public static final int alphabets_banner = 0x7f12001b;
    public static final int app_name = 0x7f12001d;
    public static final int application_description = 0x7f12001f;
    public static final int application_title = 0x7f120020;
    public static final int copyright = 0x7f12003e;
    public static final int game_banner = 0x7f120047;
    public static final int test_banner = 0x7f1200bd;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 0x7f130007;
    public static final int BaseTheme = 0x7f13010f;
    public static final int DrawerArrowStyle = 0x7f130113;
    public static final int DrawerIcon = 0x7f130114;
    public static final int NavigationDrawerStyle = 0x7f130128;
    public static final int RobotoTextViewStyle = 0x7f130137;
    public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 0x7f130200;
    public static final int Theme_ContentTemplate = 0x7f130202;
    public static final int prograssTheme = 0x7f130423;
    public static final int roundedImageView = 0x7f130424;
    public static final int roundedImageViewTitle = 0x7f130425;
    public static final int roundedImageViewTitleRight = 0x7f130426;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;
    public static final int data_extraction_rules = 0x7f150001;
    public static final int file_paths = 0x7f150002;
  }
}
