/*
 * Maps each data-binding variable name to its own int id, from 0 through 81 with no gaps. The
 * names are in ascending character order, so capitals sort before lower case and codeData (13)
 * comes before codedata (14). Binding code passes these ids, not the names, to
 * ViewDataBinding.setVariable, as HeaderSelectPhotoBindingModel_ does with BR.date.
 */
package ralretia.tech.qrcode;

/**
 * Holds only static final int constants. The Java compiler copies such constants into each class
 * that reads them, so callers keep old values until they are rebuilt.
 */
public class BR {
  /**
   * Lowest id, 0; the leading underscore sorts ahead of every letter.
   */
  public static final int _all = 0;

  /**
   * calback (1) and callBack (2) are separate variables with separate ids, so the spelling used
   * decides which layout variable is set.
   */
  public static final int calback = 1;

  public static final int callBack = 2;

  public static final int callbackCheckNumber = 3;

  public static final int clickFavorite = 4;

  public static final int clickLifeTime = 5;

  public static final int clickMonth = 6;

  public static final int clickNoCode = 7;

  public static final int clickOptionMore = 8;

  public static final int clickScanImage = 9;

  public static final int clickSelect = 10;

  public static final int clickViewDetail = 11;

  public static final int clickYearly = 12;

  public static final int codeData = 13;

  /**
   * Differs from codeData (13) only in letter case, yet gets its own id.
   */
  public static final int codedata = 14;

  public static final int content = 15;

  public static final int dataObject = 16;

  /**
   * Id 17 is what HeaderSelectPhotoBindingModel_ passes to setVariable for its date string. A
   * layout without a variable named date makes that model's full bind throw.
   */
  public static final int date = 17;

  public static final int description = 18;

  public static final int flagRes = 19;

  public static final int folder = 20;

  public static final int header = 21;

  public static final int iapSelect = 22;

  public static final int iapViewModel = 23;

  public static final int idLifetime = 24;

  public static final int idMonthly = 25;

  public static final int idYearly = 26;

  public static final int imageUrl = 27;

  public static final int imgRes = 28;

  public static final int importFromDirect = 29;

  public static final int initMap = 30;

  public static final int isChecked = 31;

  public static final int isCodeScan = 32;

  public static final int isFavorite = 33;

  public static final int isLink = 34;

  public static final int isSelect = 35;

  public static final int isShow = 36;

  public static final int isShowSelect = 37;

  public static final int lang = 38;

  public static final int longClickSelect = 39;

  public static final int nameFeature = 40;

  public static final int nameFilter = 41;

  public static final int onBodyChanged = 42;

  public static final int onCheckPress = 43;

  public static final int onClose = 44;

  public static final int onCodeChanged = 45;

  public static final int onCompanyChanged = 46;

  public static final int onDateEndCallback = 47;

  public static final int onDateStartCallback = 48;

  public static final int onDescriptionChange = 49;

  public static final int onEmailChanged = 50;

  public static final int onEmailSubjectChanged = 51;

  public static final int onEventNameChange = 52;

  public static final int onFeatureClick = 53;

  public static final int onGoToSetting = 54;

  public static final int onGotIt = 55;

  public static final int onLatChanged = 56;

  public static final int onLocationChange = 57;

  public static final int onLongChanged = 58;

  public static final int onNameChanged = 59;

  public static final int onNoteChanged = 60;

  public static final int onNumberChange = 61;

  public static final int onPasswordChanged = 62;

  public static final int onPhoneNumberChanged = 63;

  public static final int onPositionChanged = 64;

  /**
   * onSSIDChanged (65) sorts before onSmsBodyChanged (66) because capital S precedes m.
   */
  public static final int onSSIDChanged = 65;

  public static final int onSmsBodyChanged = 66;

  public static final int onSmsNumberChanged = 67;

  public static final int onTextChangeCallback = 68;

  public static final int pathImage = 69;

  public static final int photo = 70;

  public static final int pickFolder = 71;

  public static final int pickImageListener = 72;

  public static final int pickImageQrCode = 73;

  public static final int stringEndDate = 74;

  public static final int stringEndTime = 75;

  public static final int stringStartDate = 76;

  public static final int stringStartTime = 77;

  public static final int type = 78;

  public static final int url = 79;

  /**
   * viewModel (80) and vm (81) are distinct ids; setting one never fills a layout variable
   * declared under the other name.
   */
  public static final int viewModel = 80;

  public static final int vm = 81;
}
