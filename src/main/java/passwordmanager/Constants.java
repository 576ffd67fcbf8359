/*
 * Holds the program's shared static settings: image file paths, panel and field sizes, colors,
 * fonts, field widths, status texts, table column indexes and the key and IV strings for AESencrp.
 * Every field is a static, package-private, non-final variable, so any class in the package reads
 * it directly and a reassignment would be seen by all of them.
 */
package passwordmanager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

class Constants {
    //Repeated Constants

    static String key = "YOUR_16BYTE_KEY_";
    /**
     * The key and initVector pair goes to AESencrp.encrypt when users are created or updated and
     * to AESencrp.decrypt at login, so rows stored under one pair only log in while that same pair
     * is in place.
     */
    static String initVector = "RandomInitVector";

    /**
     * Relative paths resolve against the working directory, so the program must start from the
     * folder that holds data; LoginScreen uses ImageIconPath for its frame and create-user dialog
     * icons.
     */
    static String ImageIconPath = "data/vpbIcon.png";
    static String ImageExitPath = "data/exit.png";
    static String ImageOpenIconPath = "data/SelectBrowsesequences_over.gif";
    static String ImageEditIconPath = "data/note.gif";
    static String ImageVPB = "data/Header_versionPB_Redfont.png";
    static String ImageAboutUs = "data/pbcabtdll";

    // Object & pixel Sizes
    static java.awt.Dimension minimumMainPanelSize = new java.awt.Dimension(800, 500);
    /**
     * Dimensions are width then height in pixels; the header spans the same 800 width as the main
     * panel minimum.
     */
    static java.awt.Dimension headerPanelSize = new java.awt.Dimension(800, 100);
    static java.awt.Dimension leftPanelSize = new java.awt.Dimension(100, 100);

    static java.awt.Dimension minimumTextFieldSize = new java.awt.Dimension(150, 20);
    static java.awt.Dimension minimumFilterTextFieldSize = new java.awt.Dimension(100, 20);

    static java.awt.Dimension LabelInfoSize = new java.awt.Dimension(800, 10);

////////////////////////////////////////////////// All Colors   ////////////////////////////////////////////////////////
    static java.awt.Color headerPanelBackgroundColor = Color.BLACK;
    /**
     * Colors are RGB triples with components from 0 to 255; 0,255,0 is full green, drawn against
     * the black header background.
     */
    static java.awt.Color headerPanelForegroundColor = new java.awt.Color(0, 255, 0);

    static java.awt.Color leftPanelBackgroundColor = Color.BLACK;
    static java.awt.Color leftPanelForegroundColor = new java.awt.Color(128, 0, 0);
    static java.awt.Color leftPanelButtonBackgroundColor = Color.LIGHT_GRAY;

    static java.awt.Color controlPanelBackgroundColor = Color.LIGHT_GRAY;

    /**
     * These four label colors share the same 128,0,0 half-intensity red used by the left panel
     * foreground, and each can be changed on its own.
     */
    static java.awt.Color listPanelLabelForegroundColor = new java.awt.Color(128, 0, 0);
    static java.awt.Color AddPanelLabelForegroundColor = new java.awt.Color(128, 0, 0);
    static java.awt.Color ViewPanelLabelForegroundColor = new java.awt.Color(128, 0, 0);
    static java.awt.Color EditPanelLabelForegroundColor = new java.awt.Color(128, 0, 0);

    /**
     * The status label base is a dark grey-green with white text; SUCCESS and FAIL backgrounds are
     * green and red, and the stress pair is blue on orange.
     */
    static java.awt.Color statusLabelBackgroundColor = new java.awt.Color(70, 80, 70);
    static java.awt.Color statusLabelDEFAULTForegroundColor = Color.WHITE;
    static java.awt.Color statusLabelSUCCESSBackgroundColor = Color.GREEN;
    static java.awt.Color statusLabelFAILBackgroundColor = Color.RED;
    static java.awt.Color statusLabelStressForegroundColor = Color.BLUE;
    static java.awt.Color statusLabelStressBackgroundColor = Color.orange;

///////////////////////////////////////////// ALL Fonts //////////////////////////////////////////////////////////////////   
    static java.awt.Font leftPanelButtonFont = new java.awt.Font("Serif", Font.BOLD, 14);
    /**
     * If a named font family is not installed, java.awt.Font falls back to a default logical font
     * while keeping the requested style and size.
     */
    static java.awt.Font HeaderPanelVersionPBFont = new java.awt.Font("Yanone Kaffeesatz Regular", Font.BOLD, 38);
    static java.awt.Font LeftPanelVersionPBFont = new java.awt.Font("Serif", Font.PLAIN, 11);

///////////////////////////////////////////////////ALL Text field Sizes ///////////////
// AP LABLES
    static int AP_AccountNameTextField_Length = 20;
    /**
     * Every text field length is 20; each prefix group can be resized independently.
     */
    static int AP_UserNameTextField_Length = 20;
    static int AP_PasswordTextField_Length = 20;
    static int AP_WebsiteURLField_Length = 20;

// EP LABLES
    static int EP_AccountIDTextField_Length = 20;
    static int EP_AccountNameTextField_Length = 20;
    static int EP_UserNameTextField_Length = 20;
    static int EP_PasswordTextField_Length = 20;
    static int EP_WebsiteURLField_Length = 20;

// VP LABLES
    static int VP_AccountIDTextField_Length = 20;
    static int VP_AccountNameTextField_Length = 20;
    static int VP_UserNameTextField_Length = 20;
    static int VP_PasswordTextField_Length = 20;
    static int VP_WebsiteURLTextField_Length = 20;

///////////////////////////////////////////////////CONSTANT RELATED TO Open Panel////////////////////////////////////////////
    static String VP_DATETIMEFORMAT = "EEE dd MMM yyyy HH:mm:ss z";

    /**
     * LoginScreen compares a Response status to SUCCESS with equalsIgnoreCase, so a status in any
     * letter case counts as success.
     */
    static String SUCCESS = "SUCCESS";
    static String FAIL = "FAIL";

//// STATUS LABELS
    static String DATA_SAVED_SUCCESSFULLY = "Data Saved Successfully !! ";
    static String STATUS_LABEL_LIST_MESSAGE = "This is a list of your accounts.Click on Open Account Button to View , Edit Account Button to Edit and Open Website URL to Open URL in Web browser ... ";
    static String STATUS_LABEL_OPEN_MESSAGE = "This is Open Screen . View your account details here . Click on View Password to View Password .";
    static String STATUS_LABEL_EDIT_MESSAGE = "This is Edit Screen . Edit your account details here . Click on Edit Password in Case you want to Edit Password .";
    static String STATUS_LABEL_ADD_MESSAGE = "This is Add Account Screen . Add details about your account here .";
    static String STATUS_LABEL_PASSWORD_GERENATED_MESSAGE = "Please click update to Update this Password ";

    static String DATA_CANT_BE_SAVED_WRONG_ACCOUNT_ID = "Data Cant be Saved . Please Enter Correct Account ID";
    static String DATA_CANT_BE_SAVED_WRONG_NULL_ACCOUNT_NAME = "Data Cant be Saved . ACCOUNT Name Cant be Null. Please Enter Unique Account NAME";

    static String UNIQUE_CONSTRAINT_ERROR = "Account Name Already in Use . Account Name should be Unique";

/////////////////////////////JTABLE NUMBER CONTANST////////////////
    static int ACCOUNT_ID_COLUMN = 0;
    /**
     * Column indexes of the accounts table, 0 to 5; ClientsTableButtonRenderer sets its tooltip
     * only when rendering column 4, OPEN_ACCOUNT_COLUMN, so these must match the table's column
     * order.
     */
    static int ACCOUNT_NAME_COLUMN = 1;
    static int USER_NAME_COLUMN = 2;
    static int OPEN_URL_COLUMN = 3;
    static int OPEN_ACCOUNT_COLUMN = 4;
    static int EDIT_ACCOUNT_COLUMN = 5;

/////////////////////////////JTABLE TOOL TIPS ///////////////////
    static String ViewButtonJTable = "Click to View Detailed Account Information";

////////////////////////////// FONTS ////////////////////////////////////////
    static java.awt.Font FontfilterBy = new java.awt.Font("Serif", Font.BOLD, 12);

}
