/*
 * Builds the main dashboard window shown after login and handles every account action in it:
 * listing, filtering, adding, viewing and editing saved accounts, generating passwords, changing
 * the login password and opening account websites. The window has a header, a left column with
 * List and Add buttons, a status label at the bottom, and a centre area where exactly one of four
 * panels (List, Add, View, Edit) is made visible and re-added as the BorderLayout centre. Account
 * rows live in the SQLite tables VPB_ACCOUNTS and VPB_PASS_HISTORY, and every query is scoped to
 * the user read from VPB_CURRENT_USER. Passwords are written encrypted through AESencrp and
 * decrypted only when the user asks to see or edit one. All widgets and state are static fields
 * filled by initUI, so initUI must run before any other method here. RENDER_TABLE reloads the list
 * model and installs a fresh row sorter, which the filter fields and the click handlers then
 * depend on.
 */
package passwordmanager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.regex.PatternSyntaxException;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.RowFilter;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Extends JFrame, but the window the user sees is the static DBmainFrame that initUI builds; the
 * constructor only triggers that build, and every other member is static, so there is effectively
 * one dashboard per process.
 */
public class DashboardScreen extends JFrame{
    /**
     * Shared by every handler in this class; initUI attaches a file handler to it only the first
     * time, so creating the dashboard again does not write each log line twice.
     */
    public static Logger logger = Logger.getLogger("MyLog"); 
    private static JLabel statusbar;
    /**
     * The frame every panel, the menu bar and the status label are added to, and the one made
     * visible and maximised at the end of initUI.
     */
    private static JFrame DBmainFrame;
    /**
     * Shows the ID the next saved account will receive; the Save handler rejects the form when
     * this text no longer equals nextACCOUNT_ID.
     */
    private static JLabel  AP_AccountIDValue;
    /**
     * Add-panel inputs; Save reads them, AP_Clear empties them, and the account name is
     * upper-cased before it is stored.
     */
    private static JTextField AP_AccountNameTextField,AP_UserNameTextField,AP_PasswordTextField,AP_WebsiteURLValue;
    private static JTextArea AP_AdditionalDetailsValue;
    /**
     * Login name read from VPB_CURRENT_USER in initUI; every select, insert and update below
     * filters or stamps VPB_USERNAME with it, passed through Function_EscapeSQL, so each user only
     * sees and changes their own rows.
     */
    public static String CURRENTUSER;
    /**
     * The four centre panels all target BorderLayout.CENTER; only one is visible at a time and the
     * visible one is re-added so it becomes the component the layout actually sizes.
     */
    private static JPanel headerPanel,leftPanel,ListPanel,AddPanel,ViewPanel,EditPanel;
    /**
     * rightLabel is an empty label placed in the EAST region, so it only takes up that slot.
     */
    private static JLabel rightLabel,ViewPanelLabel = new JLabel("View Panel - This panel will show details of Account",SwingConstants.CENTER);
    /**
     * View-panel fields are read-only and filled from the list row plus extra queries when an
     * account is opened; the password field shows a mask until the View Current Password button
     * decrypts it.
     */
    private static JTextField VP_AccountIDValue,VP_AccountNameValue,VP_UserNameValue,VP_PasswordValue,VP_WebsiteURLValue;
    private static JTextArea VP_AdditionalDetailsValue;
    private static JLabel VP_FirstTimeCreationDateValue,VP_lastUpdateDateValue;
    private static JButton VP_OpenURLBtn,VP_ViewPasswordBtn,VP_ViewHistoricPasswordBtn,VP_GeneratePasswordBtn,VP_EditBtn;
    private static JLabel EditPanelLabel = new JLabel("Edit Panel - This panel will be used to Edit details of Account",SwingConstants.CENTER);
    /**
     * Edit-panel fields; whether EP_PasswordValue is editable is the flag Function_Updatedetails
     * uses to decide if the password is written back.
     */
    private static JTextField EP_AccountIDValue,EP_AccountNameValue,EP_UserNameValue,EP_PasswordValue,EP_WebsiteURLValue;
    private static JTextArea EP_AdditionalDetailsValue;
    private static JLabel EP_FirstTimeCreationDateValue,EP_lastUpdateDateValue;
    private static JButton EP_OpenURLBtn,EP_UpdateBtn,EP_ViewHistoricPasswordBtn,EP_GeneratePasswordBtn,EP_EditPasswordBtn;
    /**
     * Next free account ID for the current user, from SQL_MaxAccountID; read at start-up and again
     * each time the Add button is pressed.
     */
    private static int nextACCOUNT_ID;
    private static JButton LP_BList,LP_BAdd;
    private static JTable LP_table;
    /**
     * Returns the highest ACCOUNT_ID of the current user plus one, with IFNULL turning an empty
     * table into 0 + 1. Example: existing IDs 1, 2 and 5 give 6; a user with no accounts gets 1.
     */
    private static String SQL_MaxAccountID = "Select IFNULL(MAX(ACCOUNT_ID),0) + 1 AS V_NEXT_ACCOUTNID FROM VPB_ACCOUNTS where VPB_username=(Select USERNAME from VPB_CURRENT_USER)";
    /**
     * Replaced by every RENDER_TABLE call; the filter methods call setRowFilter on whatever sorter
     * is current, so a reload drops any filter that was active.
     */
    private static TableRowSorter<TableModel> sorter;
    /**
     * Each filter field drives one column through its own method; every keystroke replaces the
     * sorter's single row filter, so only the field edited last is in effect.
     */
    private static JTextField filterAccountNameText,filterUserNameText,filterAccountIDText,filterURLText;
    /**
     * Counts Generate clicks in the open password dialog; zero means the Set button has not been
     * added yet. It is static, so both generate dialogs share it and each one resets it when
     * opened.
     */
    private static int GenerationCount=0;
    /**
     * Declares SQLException because initUI reads the account table through RENDER_TABLE.
     */
    public DashboardScreen() throws SQLException{
        initUI();        
    }
    
    /**
     * Builds the whole dashboard in one pass: logger, frame, header, status label, left buttons,
     * the four centre panels, all listeners, menu bar and finally shows the frame. The View and
     * Edit panels must be built before their buttons get listeners, and LP_table plus CURRENTUSER
     * must exist before RENDER_TABLE runs.
     */
    protected static void initUI() throws SQLException {
        //Log
        
         try {  
        
        // This block configure the logger with handler and formatter , once for the program
        if (logger.getHandlers().length == 0) {
            // The path is relative to the working directory; if the data/logs folder is missing
            // FileHandler throws IOException, which is printed below, and the dashboard still
            // opens with logging going only to the default handlers.
            FileHandler fh  = new FileHandler("data/logs/BestPasswordManager.log");  
            logger.addHandler(fh);
            SimpleFormatter formatter = new SimpleFormatter();
            fh.setFormatter(formatter); 
        }
        
        
        
    }  catch (SecurityException e) {  
        // Logger set-up failures are only printed; nothing in the build below depends on the file
        // handler.
        e.printStackTrace();  
    } catch (IOException e) {  
        e.printStackTrace();  
    } 
        //**************************************************************Frame*****************************************/
        DBmainFrame = new JFrame("DashBoard Screen");
        // setLocationRelativeTo(null) centres the frame before it is later maximised with
        // setExtendedState.
        DBmainFrame.setMinimumSize(Constants.minimumMainPanelSize);
        DBmainFrame.setLocationRelativeTo(null);
        BorderLayout layout = new BorderLayout();
        DBmainFrame.setLayout(layout);
        ImageIcon img = new ImageIcon(Constants.ImageIconPath);
        DBmainFrame.setIconImage(img.getImage()); 
        
        
        //**************************************************************Header Panel*****************************************/
        headerPanel = new JPanel();
        headerPanel.setPreferredSize(Constants.headerPanelSize);
        GridBagLayout HPlayout = new GridBagLayout();
        GridBagConstraints HPgbc = new GridBagConstraints();
        headerPanel.setLayout(HPlayout);
        String USERNAMESQL="Select USERNAME from VPB_CURRENT_USER";
        // Assumes VPB_CURRENT_USER holds the logged-in user; the welcome text and every later
        // query use this value.
        CURRENTUSER = SQLLiteDatabaseOperation.VPB_SINGLE_RESULT_SQL(USERNAMESQL,"USERNAME");
        JLabel HP_Heading = new JLabel("Welcome "+ CURRENTUSER+" !");
        JLabel HP_VersionPB = new JLabel("<HTML><font color=#1693A5 > PassVault</font></HTML>"); 
        // goWebsite adds a click listener that opens the given address in the desktop browser; the
        // hand cursor set next only signals that the label is clickable.
        goWebsite(HP_VersionPB,"http://www.passvault.example");
        HP_VersionPB.setFont(Constants.HeaderPanelVersionPBFont);
        HP_VersionPB.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        ImageIcon HeaderIcon = new ImageIcon(Constants.ImageVPB);
        JLabel thumb = new JLabel();
        thumb.setIcon(HeaderIcon);
        JLabel HP_RegisterVersionPB = new JLabel("<HTML><font color=#1693A5  > <U>Register for Free ! </U></font></HTML>"); 
        HP_RegisterVersionPB.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        goWebsite(HP_RegisterVersionPB,"http://www.passvault.example/register-your-product/");
        HPgbc.gridx = 2;    
        HPgbc.gridy = 1;    
        HPgbc.weightx=1.0;
        HPgbc.fill=GridBagConstraints.NONE;
        HPgbc.anchor=GridBagConstraints.EAST;
        // The welcome heading and the register link below share grid cell (2,1); the negative top
        // inset here lifts the heading while the link later gets a positive top inset of 50, so
        // the two are stacked instead of drawn on top of each other.
        HPgbc.insets = new Insets(-50, 0, 0, 10);
        headerPanel.add(HP_Heading,HPgbc);
        HPgbc.gridx = 1;    
        HPgbc.gridy = 1;    
        HPgbc.weightx=1.0;
        // ipadx widens the product label by 60 pixels; it is reset to 0 before the next component
        // so the padding does not carry over.
        HPgbc.ipadx=60;
        HPgbc.anchor=GridBagConstraints.CENTER;
        HPgbc.insets = new Insets(0, 0, 0, 0);
        headerPanel.add(HP_VersionPB,HPgbc);
        HPgbc.gridx = 0;    
        HPgbc.ipadx=0;
        HPgbc.gridy = 1;   
        HPgbc.anchor=GridBagConstraints.WEST;
        headerPanel.add(thumb,HPgbc);
        HPgbc.gridx = 2;    
        HPgbc.gridy = 1; 
        HPgbc.insets = new Insets(50, 0, 0, 0);
        HPgbc.anchor=GridBagConstraints.EAST; 
        headerPanel.add(HP_RegisterVersionPB,HPgbc);
       
        //**************************************************************Status Label*********************************** /
        
        LoginScreen.statusLabel = new JLabel(Constants.STATUS_LABEL_LIST_MESSAGE);
        LoginScreen.statusLabel.setForeground(Constants.statusLabelDEFAULTForegroundColor);
        LoginScreen.statusLabel.setBackground(Constants.statusLabelBackgroundColor);
        // JLabel is not opaque by default, so without this the background colours set for success
        // and failure would not be painted.
        LoginScreen.statusLabel.setOpaque(true);
        
        
        
        //**************************************************************Conteral Panel left Side******************************************/
        
        leftPanel = new JPanel();
        leftPanel.setPreferredSize(Constants.leftPanelSize);
        GridBagLayout LPlayout = new GridBagLayout();
        GridBagConstraints LPgbc = new GridBagConstraints();
        leftPanel.setLayout(LPlayout);
        LP_BList = new JButton("List");
        LP_BList.setBackground(Constants.leftPanelButtonBackgroundColor);
        LP_BList.setForeground(Constants.leftPanelForegroundColor);
        LP_BList.setFont(Constants.leftPanelButtonFont);
        LPgbc.gridx = 0;    
        LPgbc.gridy = 0;    
        LPgbc.weightx=1.0;
        // A very small vertical weight for the List row and a weight of 1 for the Add row hands
        // the spare height to the rows below, which with NORTH anchoring keeps both buttons
        // stacked at the top.
        LPgbc.weighty=0.001;
        LPgbc.fill=GridBagConstraints.HORIZONTAL;
        LPgbc.anchor=GridBagConstraints.NORTH;
        leftPanel.add(LP_BList,LPgbc);
        
        LP_BAdd = new JButton("Add");
        LP_BAdd.setBackground(Constants.leftPanelButtonBackgroundColor);
        LP_BAdd.setForeground(Constants.leftPanelForegroundColor);
        LP_BAdd.setFont(Constants.leftPanelButtonFont);
        LPgbc.gridx = 0;    
        LPgbc.gridy = 1;    
        LPgbc.weightx=1.0;
        LPgbc.weighty=1.0;
        LPgbc.fill=GridBagConstraints.HORIZONTAL;
        LPgbc.anchor=GridBagConstraints.NORTH;
        leftPanel.add(LP_BAdd,LPgbc);
        // Adding a component that already belongs to the panel first removes it from its old
        // position, so the panel still holds a single Add button with these constraints.
        LPgbc.gridx = 0;    
        LPgbc.gridy = 1;    
        LPgbc.weightx=1.0;
        LPgbc.weighty=1.0;
        LPgbc.fill=GridBagConstraints.HORIZONTAL;
        LPgbc.anchor=GridBagConstraints.NORTH;
        leftPanel.add(LP_BAdd,LPgbc);
       
        JLabel LP_LVersionPB = new JLabel("<HTML><font color=#1693A5 > <U>www.passvault.example</U></font></HTML>"); 
        LP_LVersionPB.setFont(Constants.LeftPanelVersionPBFont);
        goWebsite(LP_LVersionPB,"http://www.passvault.example");
        LP_LVersionPB.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        
        LPgbc.gridx = 0;    
        LPgbc.gridy = 2;    
        LPgbc.weightx=1.0;
        LPgbc.weighty=1.0;
        // ipady pads the site link by 20 pixels; with SOUTH anchoring and weight 1 it settles at
        // the bottom of the left column.
        LPgbc.ipady = 20;
        LPgbc.fill=GridBagConstraints.NONE;
        LPgbc.anchor=GridBagConstraints.SOUTH;
        leftPanel.add(LP_LVersionPB,LPgbc);
        
        
        
        //***************************************************Control Panel right Side*******************************************/
        rightLabel = new JLabel("", SwingConstants.CENTER);
        
         
        // render List panel 
        ListPanel = new JPanel();
        GridBagLayout ListPlayout = new GridBagLayout();
        GridBagConstraints ListPanelgbc = new GridBagConstraints();
        ListPanel.setLayout(ListPlayout);
        JLabel listPanelLabel = new JLabel("List Panel - This panel contains Sumamry of list of Passwords Saved ", SwingConstants.CENTER);
        listPanelLabel.setForeground(Constants.listPanelLabelForegroundColor);
        listPanelLabel.setMaximumSize(Constants.LabelInfoSize);

        // render tABlE WITH BUTTONS 
        DefaultTableModel Listmodel = new DefaultTableModel(
                    new String[]{"ID", "Account Name", "User Name","Open Website URL", "Open Account", "Edit Account"}, 0) {

                // Declaring column 0 as Integer makes the row sorter compare IDs by value when the
                // cells hold Integer objects, so 2 sorts before 10 instead of after it as text
                // would.
                @Override
                public Class getColumnClass(int column) {
                    switch (column) {
                        case 0:
                            return Integer.class;
                        default:
                            return String.class;
                    }
                }

            };
        
        LP_table = new JTable(Listmodel);
        // Fills the model from VPB_ACCOUNTS and installs the sorter; it needs LP_table and
        // CURRENTUSER set, which is why it runs only after both above.
        RENDER_TABLE();
        
        // Render TabelEndwith Buttons
        
        JLabel filterAccountIDLabel=new JLabel("Account ID");
        filterAccountIDLabel.setForeground(Constants.listPanelLabelForegroundColor);
        filterAccountIDText=new JTextField(Constants.AP_AccountNameTextField_Length);
        filterAccountIDText.setMinimumSize(Constants.minimumFilterTextFieldSize);
        // All three document events call the same method, so typing, deleting and attribute
        // changes all re-apply the ID filter straight away.
        filterAccountIDText.getDocument().addDocumentListener(
            new DocumentListener() {
                
                // Called for attribute changes, which plain text fields do not normally fire; kept
                // so every event type is handled the same way.
                public void changedUpdate(DocumentEvent e) {
                    newFilterAccountID();
                }
                
                public void insertUpdate(DocumentEvent e) {
                    newFilterAccountID();
                }
                
                public void removeUpdate(DocumentEvent e) {
                    newFilterAccountID();
                }
            });
        
        JLabel filterAccountNameLabel=new JLabel("Account Name");
        filterAccountNameLabel.setForeground(Constants.listPanelLabelForegroundColor);  
        filterAccountNameText=new JTextField(Constants.AP_AccountNameTextField_Length);
        filterAccountNameText.setMinimumSize(Constants.minimumFilterTextFieldSize);
        // Same pattern as the ID filter, applied to the account name column.
        filterAccountNameText.getDocument().addDocumentListener(
            new DocumentListener() {
                
                public void changedUpdate(DocumentEvent e) {
                    newFilterAccountName();
                }
                
                public void insertUpdate(DocumentEvent e) {
                    newFilterAccountName();
                }
                
                public void removeUpdate(DocumentEvent e) {
                    newFilterAccountName();
                }
            });
        JLabel filterUserNameLabel=new JLabel("User Name");
        filterUserNameLabel.setForeground(Constants.listPanelLabelForegroundColor);
        filterUserNameText=new JTextField(Constants.AP_AccountNameTextField_Length);
        filterUserNameText.setMinimumSize(Constants.minimumFilterTextFieldSize);
        // Same pattern for the user name column.
        filterUserNameText.getDocument().addDocumentListener(
            new DocumentListener() {
                
                public void changedUpdate(DocumentEvent e) {
                    newFilterUserName();
                }
                
                public void insertUpdate(DocumentEvent e) {
                    newFilterUserName();
                }
                
                public void removeUpdate(DocumentEvent e) {
                    newFilterUserName();
                }
            });
        
        JLabel filterURLLabel=new JLabel("Website URL");
        filterURLLabel.setForeground(Constants.listPanelLabelForegroundColor);
        filterURLText=new JTextField(Constants.AP_AccountNameTextField_Length);
        filterURLText.setMinimumSize(Constants.minimumFilterTextFieldSize);
        // Same pattern for the website URL column.
        filterURLText.getDocument().addDocumentListener(
            new DocumentListener() {
                
                public void changedUpdate(DocumentEvent e) {
                    newFilterURL();
                }
                
                public void insertUpdate(DocumentEvent e) {
                    newFilterURL();
                }
                
                public void removeUpdate(DocumentEvent e) {
                    newFilterURL();
                }
            });
        JPanel FilterPanel = new JPanel();
        GridBagLayout FilterPlayout=new GridBagLayout();
        GridBagConstraints FilterPlayoutgbc = new GridBagConstraints();
        FilterPanel.setLayout(FilterPlayout);
        Border blackline = BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
        TitledBorder title = BorderFactory.createTitledBorder("Filter By");
        title.setTitlePosition(TitledBorder.TOP);
        // The titled border groups the four filter label/field pairs, which sit side by side in
        // row 1 of the filter panel, columns 0 to 7.
        FilterPanel.setBorder(title);
        
        ListPanelgbc.gridx = 0;    
        ListPanelgbc.gridy = 0; 
        
        FilterPlayoutgbc.gridx = 0;    
        FilterPlayoutgbc.gridy = 1;    
        FilterPlayoutgbc.anchor=GridBagConstraints.NORTH;
        FilterPlayoutgbc.fill=GridBagConstraints.NONE; 
        FilterPlayoutgbc.gridwidth=1;
        FilterPlayoutgbc.gridheight=1;
        FilterPanel.add(filterAccountIDLabel,FilterPlayoutgbc);
        FilterPlayoutgbc.gridx = 1;    
        FilterPlayoutgbc.gridy = 1;    
        FilterPlayoutgbc.anchor=GridBagConstraints.NORTH;
        FilterPlayoutgbc.fill=GridBagConstraints.HORIZONTAL; 
        FilterPlayoutgbc.gridwidth=1;                    
        FilterPlayoutgbc.gridheight=1; 
        FilterPanel.add(filterAccountIDText,FilterPlayoutgbc);
        FilterPlayoutgbc.gridx = 2;    
        FilterPlayoutgbc.gridy = 1;    
        FilterPlayoutgbc.anchor=GridBagConstraints.NORTH;
        FilterPlayoutgbc.fill=GridBagConstraints.NONE; 
        FilterPlayoutgbc.gridwidth=1;                     
        FilterPlayoutgbc.gridheight=1;                   
        FilterPanel.add(filterAccountNameLabel,FilterPlayoutgbc);
        FilterPlayoutgbc.gridx = 3;    
        FilterPlayoutgbc.gridy = 1;    
        FilterPlayoutgbc.anchor=GridBagConstraints.NORTH;
        FilterPlayoutgbc.fill=GridBagConstraints.HORIZONTAL; 
        FilterPlayoutgbc.gridwidth=1;                    
        FilterPlayoutgbc.gridheight=1; 
        FilterPanel.add(filterAccountNameText,FilterPlayoutgbc);
        FilterPlayoutgbc.gridx = 4;    
        FilterPlayoutgbc.gridy = 1;    
        FilterPlayoutgbc.anchor=GridBagConstraints.NORTH;
        FilterPlayoutgbc.fill=GridBagConstraints.NONE; 
        FilterPlayoutgbc.gridwidth=1;                     
        FilterPlayoutgbc.gridheight=1;                   
        FilterPanel.add(filterUserNameLabel,FilterPlayoutgbc);
        FilterPlayoutgbc.gridx = 5;    
        FilterPlayoutgbc.gridy = 1;    
        FilterPlayoutgbc.anchor=GridBagConstraints.NORTH;
        FilterPlayoutgbc.fill=GridBagConstraints.HORIZONTAL; 
        FilterPlayoutgbc.gridwidth=1;                    
        FilterPlayoutgbc.gridheight=1; 
        FilterPanel.add(filterUserNameText,FilterPlayoutgbc);
        FilterPlayoutgbc.gridx = 6;    
        FilterPlayoutgbc.gridy = 1;    
        FilterPlayoutgbc.anchor=GridBagConstraints.NORTH;
        FilterPlayoutgbc.fill=GridBagConstraints.NONE; 
        FilterPlayoutgbc.gridwidth=1;                     
        FilterPlayoutgbc.gridheight=1;                   
        FilterPanel.add(filterURLLabel,FilterPlayoutgbc);
        FilterPlayoutgbc.gridx = 7;    
        FilterPlayoutgbc.gridy = 1;    
        FilterPlayoutgbc.anchor=GridBagConstraints.NORTH;
        FilterPlayoutgbc.fill=GridBagConstraints.HORIZONTAL; 
        FilterPlayoutgbc.gridwidth=1;                    
        FilterPlayoutgbc.gridheight=1; 
        FilterPanel.add(filterURLText,FilterPlayoutgbc);
        
         ListPanelgbc.gridx = 0;    
         ListPanelgbc.gridy = 0;    
         ListPanelgbc.anchor=GridBagConstraints.NORTH;
         ListPanelgbc.fill=GridBagConstraints.BOTH; 
         // A grid width of 10 lets the heading, the filter box and the table each span the full
         // width of the list panel, stacked in rows 0, 1 and 4.
         ListPanelgbc.gridwidth=10;                    
         ListPanelgbc.gridheight=1;    
         ListPanelgbc.weightx = 0.5;    
         ListPanelgbc.weighty = 0.2;   
         ListPanel.add(listPanelLabel,ListPanelgbc);
        
         ListPanelgbc.gridx = 0;    
         ListPanelgbc.gridy = 1;    
         ListPanelgbc.anchor=GridBagConstraints.NORTH;
         ListPanelgbc.fill=GridBagConstraints.BOTH; 
         ListPanelgbc.gridwidth=10;                     
         ListPanelgbc.gridheight=3; 
         ListPanelgbc.weightx = 0.5;    
         ListPanelgbc.weighty = 0.2;   
         ListPanel.add(FilterPanel,ListPanelgbc);
     
        
        ListPanelgbc.gridx = 0;    
        ListPanelgbc.gridy = 4; 
        ListPanelgbc.anchor=GridBagConstraints.LINE_START;
        ListPanelgbc.fill=GridBagConstraints.BOTH; 
        ListPanelgbc.gridwidth=10;                     
        ListPanelgbc.gridheight=1;
        // Wrapping the table in a JScrollPane is what shows the column headers and adds scrolling
        // once there are more rows than fit.
        ListPanel.add(new JScrollPane(LP_table),ListPanelgbc); 
        
         // render view panel 
        
        ViewPanel = new JPanel();
        GridBagLayout ViewPlayout = new GridBagLayout();
        GridBagConstraints VP_gbc = new GridBagConstraints();
        ViewPanel.setLayout(ViewPlayout);
        // Creates the VP_ fields and buttons; they must exist before the listeners further down
        // are attached to them.
        Function_RENDER_ViewPanel(ViewPanel,VP_gbc);
        
         // render Edit panel 
         
         EditPanel = new JPanel();
        GridBagLayout EditPlayout = new GridBagLayout();
        GridBagConstraints EP_gbc = new GridBagConstraints();
        EditPanel.setLayout(EditPlayout);
        // Creates the EP_ fields and buttons, needed before their listeners are attached further
        // down.
        Function_RENDER_EditPanel(EditPanel,EP_gbc);
        
        // render Addpanel
         
        AddPanel = new JPanel();
        GridBagLayout AddPlayout = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        AddPanel.setLayout(AddPlayout);
        JLabel addPanelLabel = new JLabel("Add Panel - This panel will contain Form fields for Addition of New Account", SwingConstants.CENTER);
        addPanelLabel.setForeground(Constants.AddPanelLabelForegroundColor);
        JLabel AP_AccountID=new JLabel("AccountID");
        // Shown as a read-only label, so the user cannot choose an ID; the Add button refreshes it
        // from the database each time the form is opened.
        nextACCOUNT_ID = SQLLiteDatabaseOperation.VPB_GROUP_SQL(SQL_MaxAccountID);
        AP_AccountIDValue=new JLabel(Integer.toString(nextACCOUNT_ID));
        JLabel AP_AccountName=new JLabel("Account Name");
        AP_AccountNameTextField=new JTextField(Constants.AP_AccountNameTextField_Length);
        AP_AccountNameTextField.setToolTipText("Easy to remember Unique Account Name - Like Yahoo for your Yahoo Account , Will be saved in Upper Case");
        JLabel AP_UserName=new JLabel("User Name");
        AP_UserNameTextField=new JTextField(Constants.AP_UserNameTextField_Length);
        JLabel AP_Password=new JLabel("Password");
        AP_PasswordTextField=new JTextField(Constants.AP_PasswordTextField_Length);
        JLabel AP_FirstTimeCreationDate=new JLabel("Account Creation Date");
        // Display-only timestamps; the insert below never sends creation or update times, so
        // whatever is stored for them comes from the database side.
        String timeStamp = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(new Date());
        JLabel AP_FirstTimeCreationDateValue=new JLabel(timeStamp);
        JLabel AP_lastUpdateDate=new JLabel("Last Update Date");
        JLabel AP_lastUpdateDateValue=new JLabel(timeStamp);
        JLabel AP_WebsiteURL=new JLabel("Complete Website URL");
        AP_WebsiteURLValue=new JTextField(Constants.AP_WebsiteURLField_Length);
        JLabel AP_AdditionalDetails=new JLabel("Additional Details");
        AP_AdditionalDetailsValue=new JTextArea();
        JButton AP_SaveBtn = new JButton("Save");
        JButton AP_ClearBtn = new JButton("Clear");
        AP_AccountID.setForeground(Constants.AddPanelLabelForegroundColor);
        AP_AccountIDValue.setForeground(Constants.AddPanelLabelForegroundColor);
        AP_AccountName.setForeground(Constants.AddPanelLabelForegroundColor);
        AP_UserName.setForeground(Constants.AddPanelLabelForegroundColor);
        AP_Password.setForeground(Constants.AddPanelLabelForegroundColor);
        AP_FirstTimeCreationDate.setForeground(Constants.AddPanelLabelForegroundColor);
        AP_FirstTimeCreationDateValue.setForeground(Constants.AddPanelLabelForegroundColor);
        AP_lastUpdateDate.setForeground(Constants.AddPanelLabelForegroundColor);
        AP_lastUpdateDateValue.setForeground(Constants.AddPanelLabelForegroundColor);
        AP_WebsiteURL.setForeground(Constants.AddPanelLabelForegroundColor);
        AP_AdditionalDetails.setForeground(Constants.AddPanelLabelForegroundColor);
        // add to panel
        
         gbc.gridx = 0;    
         gbc.gridy = 0;    
         gbc.anchor=GridBagConstraints.NORTH;
         gbc.fill=GridBagConstraints.BOTH; 
         gbc.gridwidth=10;                     
         gbc.gridheight=2;    
         gbc.weightx = 0.5;    
         gbc.weighty = 0.2;   
         AddPanel.add(addPanelLabel,gbc);
        
        
         
        // Fields sit in columns 1 to 4 from row 2 down, with labels in odd columns and values in
        // even ones, matching the View and Edit panel layouts.
        gbc.gridx = 1;    
        gbc.gridy = 2;    
        gbc.anchor=GridBagConstraints.LINE_START;
        gbc.fill=GridBagConstraints.NONE; 
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        AddPanel.add(AP_AccountID,gbc);
        gbc.gridx = 2;    
        gbc.gridy = 2;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        AddPanel.add(AP_AccountIDValue,gbc);
        gbc.gridx = 3;    
        gbc.gridy = 2;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        AddPanel.add(AP_FirstTimeCreationDate,gbc);
        gbc.gridx = 4;    
        gbc.gridy = 2;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        AddPanel.add(AP_FirstTimeCreationDateValue,gbc);
        
        gbc.gridx = 1;    
        gbc.gridy = 3;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        AddPanel.add(AP_AccountName,gbc);
        gbc.gridx = 2;    
        gbc.gridy = 3;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        AddPanel.add(AP_AccountNameTextField,gbc);
        gbc.gridx = 3;    
        gbc.gridy = 3;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        AddPanel.add(AP_lastUpdateDate,gbc);
        gbc.gridx = 4;    
        gbc.gridy = 3;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        AddPanel.add(AP_lastUpdateDateValue,gbc);
        
        
        gbc.gridx = 1;    
        gbc.gridy = 4;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        AddPanel.add(AP_UserName,gbc);
        gbc.gridx = 2;    
        gbc.gridy = 4;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        AddPanel.add(AP_UserNameTextField,gbc);
        
        
        gbc.gridx = 1;    
        gbc.gridy = 5;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;  
        AddPanel.add(AP_Password,gbc);
        gbc.gridx = 2;    
        gbc.gridy = 5;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        AddPanel.add(AP_PasswordTextField,gbc);
        
        
        gbc.gridx = 1;    
        gbc.gridy = 6;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        AddPanel.add(AP_WebsiteURL,gbc);
        gbc.gridx = 2;    
        gbc.gridy = 6;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        AddPanel.add(AP_WebsiteURLValue,gbc);
        
        
        gbc.gridx = 1;    
        gbc.gridy = 7;
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        AddPanel.add(AP_AdditionalDetails,gbc);
        gbc.gridx = 2;
        gbc.gridy = 7;    
        gbc.gridwidth=3;                     
        gbc.gridheight=1;
        // The details area spans three columns and takes the extra width; fill is set back to NONE
        // afterwards so the buttons keep their preferred size.
        gbc.fill=GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        AP_AdditionalDetailsValue.setColumns(20);
        AP_AdditionalDetailsValue.setLineWrap(true);
        AP_AdditionalDetailsValue.setRows(10);
        AP_AdditionalDetailsValue.setWrapStyleWord(true);
        JScrollPane scrolltxt=new JScrollPane(AP_AdditionalDetailsValue);
        scrolltxt.setViewportView(AP_AdditionalDetailsValue);
        scrolltxt.setWheelScrollingEnabled(true);
        AddPanel.add(scrolltxt,gbc);
        gbc.fill=GridBagConstraints.NONE;
        gbc.gridx = 3;  
        gbc.gridy = 9;
        gbc.gridwidth=1;
        gbc.gridheight=1;  
        AddPanel.add(AP_ClearBtn,gbc);
        gbc.gridx = 5;
        gbc.gridy = 9;
        gbc.gridwidth=1;
        gbc.gridheight=1;   
        AddPanel.add(AP_SaveBtn,gbc);
        
        
        
        // All four panels go to CENTER; BorderLayout lays out only the last one added there, so
        // the list panel is the one shown at start, and the buttons later re-add the chosen panel
        // to swap it in.
        DBmainFrame.add(headerPanel, BorderLayout.NORTH);
        DBmainFrame.add(AddPanel,BorderLayout.CENTER);
        DBmainFrame.add(ViewPanel,BorderLayout.CENTER);
        DBmainFrame.add(EditPanel,BorderLayout.CENTER);
        DBmainFrame.add(ListPanel,BorderLayout.CENTER);
        DBmainFrame.add(LoginScreen.statusLabel, BorderLayout.SOUTH);
        DBmainFrame.add(leftPanel, BorderLayout.WEST);
        DBmainFrame.add(rightLabel, BorderLayout.EAST);
        
        
        //********************************************* Panel Colors ***********************************************/
        headerPanel.setBackground(Constants.headerPanelBackgroundColor);
        HP_Heading.setForeground(Constants.headerPanelForegroundColor);
        HP_VersionPB.setForeground(Constants.headerPanelForegroundColor);
        leftPanel.setBackground(Constants.leftPanelBackgroundColor);
        ListPanel.setBackground(Constants.controlPanelBackgroundColor);
        AddPanel.setBackground(Constants.controlPanelBackgroundColor);
        ViewPanel.setBackground(Constants.controlPanelBackgroundColor);
        EditPanel.setBackground(Constants.controlPanelBackgroundColor);
        
        
       //********************************************* Panel Buttons ***********************************************/
        AP_ClearBtn.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                AP_Clear();
            }
        });
        
        AP_SaveBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               
                // 0 means every check passed; each failing check sets it to 1 and overwrites the
                // status text, so when several fail only the last failing check's message is
                // shown.
                int DataValid =0;
                String ACN_ID = AP_AccountIDValue.getText();
                // Guards against saving under a stale ID: the label must still equal
                // nextACCOUNT_ID as last read from the database.
                if(Integer.parseInt(ACN_ID)!=nextACCOUNT_ID){
                    logger.info("DashBooardScreen.class : initUI.method : AP_SaveBtn.ActionListner : Validation 1 : Accoutnt Id Validation Fail ");
                    LoginScreen.statusLabel.setText(Constants.DATA_CANT_BE_SAVED_WRONG_ACCOUNT_ID);
                    LoginScreen.statusLabel.setBackground(Constants.statusLabelFAILBackgroundColor);
                    DataValid=1;
                }
                // Upper-casing happens before escaping, so quotes survive and a name typed as
                // yahoo is stored as YAHOO, which is what the account-name filter expects.
                String ACN_NAME = Function_EscapeSQL(AP_AccountNameTextField.getText().toUpperCase());
                if(ACN_NAME.equals("") || ACN_NAME.equalsIgnoreCase("") || ACN_NAME==null){
                    
                    LoginScreen.statusLabel.setText(Constants.DATA_CANT_BE_SAVED_WRONG_NULL_ACCOUNT_NAME);
                    LoginScreen.statusLabel.setBackground(Constants.statusLabelFAILBackgroundColor);
                    DataValid=1;
                }
                
                // The user name keeps its case and is only escaped for embedding in the SQL
                // string.
                String ACN_USERNAME = Function_EscapeSQL(AP_UserNameTextField.getText()); 
                if(ACN_USERNAME.equals("") || ACN_USERNAME.equalsIgnoreCase("") || ACN_USERNAME==null){
                    LoginScreen.statusLabel.setText(Constants.DATA_CANT_BE_SAVED_WRONG_NULL_ACCOUNT_NAME);
                    LoginScreen.statusLabel.setBackground(Constants.statusLabelFAILBackgroundColor);
                    DataValid=1;
                }
                
                
                // The raw password is not escaped; only its encrypted form is ever placed in the
                // SQL text.
                String ACN_PASSWORD = AP_PasswordTextField.getText(); 
                if(ACN_PASSWORD.equals("") || ACN_PASSWORD.equalsIgnoreCase("") || ACN_PASSWORD==null){
                    LoginScreen.statusLabel.setText(Constants.DATA_CANT_BE_SAVED_WRONG_NULL_ACCOUNT_NAME);
                    LoginScreen.statusLabel.setBackground(Constants.statusLabelFAILBackgroundColor);
                    DataValid=1;
                }
                
                // Encrypt Password
                String ENCRYTPED_PASSWORD = AESencrp.encrypt(Constants.key,Constants.initVector,ACN_PASSWORD);
                
                String ACN_WEBSITEURL =Function_EscapeSQL(AP_WebsiteURLValue.getText()); 
                String ACN_ADDITIONALDETAILS=Function_EscapeSQL(AP_AdditionalDetailsValue.getText());
                if(DataValid==0){
                   // ACN_ID goes in unquoted as a number, and VPB_USERNAME ties the new row to the
                   // logged-in user.
                   String InsertSQL = "INSERT INTO VPB_ACCOUNTS (ACCOUNT_ID,ACCOUNT_NAME,USERNAME,PASSWORD,WEBSITE_URL,ADDITIONAL_DETAILS,VPB_USERNAME) VALUES ( "+ACN_ID+" , '"+ACN_NAME+"','"+ACN_USERNAME+"' , '"+ENCRYTPED_PASSWORD+"' , '"+ACN_WEBSITEURL+"' , '"+ACN_ADDITIONALDETAILS+"' , '"+Function_EscapeSQL(CURRENTUSER)+"')"; 
                    Response DataSaved = SQLLiteDatabaseOperation.VPB_EXECUTESQL(InsertSQL); 
                    
                    // Insert Password in password Histrory
                    String SQL_INSERT = "INSERT INTO VPB_PASS_HISTORY (ACCOUNT_ID,PASSWORD,VPB_USERNAME ) VALUES ('" +ACN_ID+"' , '"+ENCRYTPED_PASSWORD+"' , '"+Function_EscapeSQL(CURRENTUSER)+"' )";
                    Response DataSaved_PasswordInsert = new Response();
                    // The history row is written only after the account row succeeded, so a failed
                    // account insert leaves no orphan history.
                    if(DataSaved.getStatus().equalsIgnoreCase(Constants.SUCCESS)) {
                        DataSaved_PasswordInsert = SQLLiteDatabaseOperation.VPB_EXECUTESQL(SQL_INSERT);
                    }
                    // Success needs both writes; then the form is cleared, the list panel is shown
                    // and the table reloaded so the new account appears.
                    if(DataSaved.getStatus().equalsIgnoreCase(Constants.SUCCESS) && DataSaved_PasswordInsert.getStatus().equalsIgnoreCase(Constants.SUCCESS) ) {
                        //Clear Values in Add form
                        AP_Clear();
                        
                        // show list Panel 
                        AddPanel.setVisible(false);
                        ListPanel.setVisible(true);
                        LoginScreen.statusLabel.setText(Constants.DATA_SAVED_SUCCESSFULLY);
                        LoginScreen.statusLabel.setBackground(Constants.statusLabelSUCCESSBackgroundColor);
                        
                        try {
                            RENDER_TABLE(); 
                        } catch (SQLException ex) {
                            Logger.getLogger(DashboardScreen.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        ((AbstractTableModel)LP_table.getModel()).fireTableDataChanged();
                        LP_table.repaint();
                        
                    }
                    else {
                       // Both failure reasons are joined into one message, which is replaced by a
                       // friendlier one when the database reports a UNIQUE constraint.
                       String ErrorMessage = "Data Cant be Saved Due to Error Code "+DataSaved.getFailureReason()+DataSaved_PasswordInsert.getFailureReason();
                        logger.info("DashBooardScreen.class : initUI.method : AP_SaveBtn.ActionListner : "+ErrorMessage);
                        LoginScreen.statusLabel.setText(ErrorMessage);
                       // Only the account insert's reason is checked, since a duplicate unique
                       // value stops the save at that first statement.
                       if(DataSaved.getFailureReason().contains("UNIQUE")){
                        LoginScreen.statusLabel.setText(Constants.UNIQUE_CONSTRAINT_ERROR);
                       }
                        LoginScreen.statusLabel.setBackground(Constants.statusLabelFAILBackgroundColor);
                    }
                }
                
            }
        
    });
        
        // Opening the Add form re-reads the next ID so the form reflects accounts added since
        // start-up, then hides the other panels and makes Add the laid-out centre.
        LP_BAdd.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent event) {
                nextACCOUNT_ID = SQLLiteDatabaseOperation.VPB_GROUP_SQL(SQL_MaxAccountID);
                LoginScreen.statusLabel.setText(Constants.STATUS_LABEL_ADD_MESSAGE);
                AP_AccountIDValue.setText(Integer.toString(nextACCOUNT_ID));
                ListPanel.setVisible(false);
                ViewPanel.setVisible(false);
                EditPanel.setVisible(false);
                AddPanel.setVisible(true);
                // Re-adding moves the panel into the CENTER slot; setVisible alone would leave the
                // layout sizing whichever panel was added there last.
                DBmainFrame.add(AddPanel,BorderLayout.CENTER);
            }
        });
       
        // Mirrors the Add handler for the list panel; the table is not reloaded here because every
        // save and update already reloads it.
        LP_BList.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent event) {
                LoginScreen.statusLabel.setText(Constants.STATUS_LABEL_LIST_MESSAGE);
                AddPanel.setVisible(false);
                ViewPanel.setVisible(false);
                EditPanel.setVisible(false);
                ListPanel.setVisible(true);
                DBmainFrame.add(ListPanel,BorderLayout.CENTER);
                
            }
        });
        
        // Function_ShowEditPanel reads the currently selected table row, which is the row the user
        // clicked to open this view.
        VP_EditBtn.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                Function_ShowEditPanel();
            }
        });
        
       
        
        // Opens whatever is currently in the read-only URL field; Function_OPEN_URL normalises it
        // first and its failures are only logged.
        VP_OpenURLBtn.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                String URLToOpen = VP_WebsiteURLValue.getText();
                try {
                        Function_OPEN_URL(URLToOpen);  
                } catch (IOException ex) {
                    Logger.getLogger(DashboardScreen.class.getName()).log(Level.SEVERE, null, ex);
                    logger.info("DashBooardScreen.class : initUI.method : VP_OpenURLBtn.ActionListner : IOException :"+ex.getMessage());
                } catch (URISyntaxException ex) {
                    Logger.getLogger(DashboardScreen.class.getName()).log(Level.SEVERE, null, ex);
                    logger.info("DashBooardScreen.class : initUI.method : VP_OpenURLBtn.ActionListner : URISyntaxException :"+ex.getMessage());
                }
            }
        });
        
        // The view panel shows a mask by default; this fetches the stored encrypted password by ID
        // and user, decrypts it with the shared key and IV, and puts the plain text in the
        // read-only field.
        VP_ViewPasswordBtn.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                String AccountID = VP_AccountIDValue.getText();
                String SQL_GET_PASSWORD = "Select PASSWORD from VPB_ACCOUNTS where ACCOUNT_ID = "+AccountID+" and VPB_USERNAME = '"+Function_EscapeSQL(CURRENTUSER)+"'";
                String PASSWORD = SQLLiteDatabaseOperation.VPB_SINGLE_RESULT_SQL(SQL_GET_PASSWORD,"PASSWORD");
                String DecruptedPass = AESencrp.decrypt(Constants.key, Constants.initVector, PASSWORD);
                VP_PasswordValue.setText(DecruptedPass);
            }
        });
        
        // Builds a three-column table of all past and current passwords of the open account,
        // newest first, and shows it in a dialog.
        VP_ViewHistoricPasswordBtn.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                String AccountID = VP_AccountIDValue.getText();
                String SQL_GET_HISTROIC_PASS ="Select PASSWORD,PASSWORD_DEAD_TIME,PASSWORD_CREATION_TIME from VPB_PASS_HISTORY where ACCOUNT_ID = " +AccountID+" and VPB_USERNAME = '"+Function_EscapeSQL(CURRENTUSER)+"' order by PASSWORD_DEAD_TIME DESC ,PASSWORD_CREATION_TIME DESC";
                // The same query runs three times; the second argument picks the column to read in
                // select order: 1 password, 2 dead time, 3 creation time. The shared ORDER BY
                // keeps the three arrays row-aligned.
                String[] result = SQLLiteDatabaseOperation.VPB_MULTIPLE_ROW_SQL(SQL_GET_HISTROIC_PASS,1);
                String[] resultExpireDate = SQLLiteDatabaseOperation.VPB_MULTIPLE_ROW_SQL(SQL_GET_HISTROIC_PASS,2);
                String[] resultCreationDate = SQLLiteDatabaseOperation.VPB_MULTIPLE_ROW_SQL(SQL_GET_HISTROIC_PASS,3);
                String[] DecryptedPass = new String[result.length];
                for(int i=0;i<result.length;i++){
                    DecryptedPass[i] = AESencrp.decrypt(Constants.key, Constants.initVector, result[i]);
               }
                // One row per history entry with creation date, decrypted password and expiry
                // date.
                String data[][]=new String[resultExpireDate.length][3];
                for(int i=0;i<DecryptedPass.length;i++){
                     data[i][0] = resultCreationDate[i];
                     data[i][1]=DecryptedPass[i];
                     data[i][2]=resultExpireDate[i];
                     // The first row is the latest entry; a password that has not been replaced
                     // still has equal creation and dead times, so its expiry column reads
                     // Present. Example: if row 0 has both times at T, row 0 shows Present; an
                     // older row shows the time it was replaced. The check sits inside the loop,
                     // so it only runs when at least one row exists.
                     if(resultCreationDate[0].equalsIgnoreCase(resultExpireDate[0])){
                      data[0][2]="Present";   
                     }
                }
                String cols[]= {"Password Creation Date","Password","Password Expire Date"};
                JTableinJDialogBox VP_HistoricPasswords = new JTableinJDialogBox("Historic Passwords",data,cols);
                VP_HistoricPasswords.setLocationRelativeTo(null);
                // img is the frame icon loaded at the start of initUI, reused as the icon of each
                // dialog.
                VP_HistoricPasswords.setIconImage(img.getImage());
            }
        });
        
        // Opens a small dialog to choose length and character classes; each Generate click makes a
        // new password and Set applies the latest one through Function_UpdateGeneratedPassword.
        VP_GeneratePasswordBtn.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                // DB Box
                JDialog GeneratePasswordDBox = new JDialog();
                GeneratePasswordDBox.setSize(205, 320);
                GeneratePasswordDBox.setLocationRelativeTo(null);
                GeneratePasswordDBox.setTitle("Generate Password");
                GeneratePasswordDBox.setAlwaysOnTop(true);
                GeneratePasswordDBox.setIconImage(img.getImage());
                GeneratePasswordDBox.setLayout(new FlowLayout());
                
                // Password length
                JLabel PassLength = new JLabel("Password Length");
                DefaultComboBoxModel num = new DefaultComboBoxModel<>();
                // Offers lengths 4 to 20, so list index i stands for length i + 4.
                for (int i = 4; i <= 20; i++) {
                num.addElement(i);
                }
                
                // Special Chars
                JLabel useSpecialCharacters = new JLabel("Use Special Characters");
                // Each Yes/No pair sits in a ButtonGroup and uses its label as action command, so
                // the generate handler reads the literal strings Yes or No that
                // Function_GeneratePassword branches on.
                JRadioButton yesSpecialChars = new JRadioButton("Yes",true);
                yesSpecialChars.setActionCommand(yesSpecialChars.getText());
                JRadioButton NoSpecialChars = new JRadioButton("No");
                NoSpecialChars.setActionCommand(NoSpecialChars.getText());
                ButtonGroup SpecialCharGroup =new ButtonGroup();
                SpecialCharGroup.add(yesSpecialChars);
                SpecialCharGroup.add(NoSpecialChars);
                
                //Number Chars
                JLabel useNumbers = new JLabel("Use Numbers like 1,2 etc");
                JRadioButton yesNumbers = new JRadioButton("Yes",true);
                yesNumbers.setActionCommand(yesNumbers.getText());
                JRadioButton NoNumbers = new JRadioButton("No");
                NoNumbers.setActionCommand(NoNumbers.getText());
                ButtonGroup NumberGroup =new ButtonGroup();
                NumberGroup.add(yesNumbers);
                NumberGroup.add(NoNumbers);
                
                // Mix Chars
                JLabel useMixSmallandCapitalCharacters = new JLabel("Use mix Small and Capital Chars");
                JRadioButton yesMix = new JRadioButton("Yes",true);
                yesMix.setActionCommand(yesMix.getText());
                JRadioButton noMix = new JRadioButton("No");
                noMix.setActionCommand(noMix.getText());
                ButtonGroup MixGroup =new ButtonGroup();
                MixGroup.add(yesMix);
                MixGroup.add(noMix);
                  // The scroll set  
                final JComboBox numCombo = new JComboBox(num);
                // Index 3 selects length 7 as the default (3 + 4).
                numCombo.setSelectedIndex(3);
                JScrollPane numListScrollPane = new JScrollPane(numCombo); 
                // Generated Password
                JLabel GeneratedPassword = new JLabel();
                JButton GeneratePasswordbtn = new JButton("Generate Password");
                JButton GeneratePassOKBtn = new JButton("Set This Password");
               
                GeneratePasswordDBox.add(PassLength);
                GeneratePasswordDBox.add(numListScrollPane);
                
                GeneratePasswordDBox.add(useSpecialCharacters);
                GeneratePasswordDBox.add(yesSpecialChars);
                GeneratePasswordDBox.add(NoSpecialChars);
                
                GeneratePasswordDBox.add(useNumbers);
                GeneratePasswordDBox.add(yesNumbers);
                GeneratePasswordDBox.add(NoNumbers);
                
                GeneratePasswordDBox.add(useMixSmallandCapitalCharacters);
                GeneratePasswordDBox.add(yesMix);
                GeneratePasswordDBox.add(noMix);
                GeneratePasswordDBox.add(GeneratePasswordbtn);
                GeneratePasswordDBox.add(GeneratedPassword);
                GeneratePasswordDBox.setVisible(true);
                // Reset so the first Generate click in this dialog adds the Set button.
                GenerationCount=0;
                
                // Generate Passsword
               GeneratePasswordbtn.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                // Turns the list index back into a length; example: index 3 gives 7, the last
                // index 16 gives 20.
                int LenthOfPassword=numCombo.getSelectedIndex()+4;
                String useSpecialChars = SpecialCharGroup.getSelection().getActionCommand();
                String useNumbers = NumberGroup.getSelection().getActionCommand();
                String useMixChars = MixGroup.getSelection().getActionCommand();
                final String GeneratedPasswordValue = Function_GeneratePassword(LenthOfPassword,useSpecialChars,useNumbers,useMixChars); 
                GeneratedPassword.setText("Pass : "+GeneratedPasswordValue);
                // The Set button is added only on the first click, and the Generate button is
                // relabelled so later clicks read as re-generation.
                if(GenerationCount==0){
                GeneratePasswordDBox.add(GeneratePassOKBtn);
                GeneratePasswordbtn.setText("Re-Generate");
                }
                GenerationCount=GenerationCount+1;
                
                // only the latest generated password may be applied
                for (ActionListener oldListener : GeneratePassOKBtn.getActionListeners()) {
                    GeneratePassOKBtn.removeActionListener(oldListener);
                }
                GeneratePassOKBtn.addActionListener(new ActionListener(){
                    @Override
                    public void actionPerformed(ActionEvent e) {
                       
                            // Switches to the edit panel for the selected account and puts the
                            // generated password in an editable password field, so the next Update
                            // stores it.
                            Function_UpdateGeneratedPassword(GeneratedPasswordValue);
                            GeneratePasswordDBox.dispose();
                        }
                    });
                }
               });
            }
        });
    
        // Same history view as on the view panel, reading the account ID from the edit panel
        // instead.
        EP_ViewHistoricPasswordBtn.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                String AccountID = EP_AccountIDValue.getText();
                String SQL_GET_HISTROIC_PASS ="Select PASSWORD,PASSWORD_DEAD_TIME,PASSWORD_CREATION_TIME from VPB_PASS_HISTORY where ACCOUNT_ID = " +AccountID+" and VPB_USERNAME = '"+Function_EscapeSQL(CURRENTUSER)+"' order by PASSWORD_DEAD_TIME DESC ,PASSWORD_CREATION_TIME DESC";
                String[] result = SQLLiteDatabaseOperation.VPB_MULTIPLE_ROW_SQL(SQL_GET_HISTROIC_PASS,1);
                String[] resultExpireDate = SQLLiteDatabaseOperation.VPB_MULTIPLE_ROW_SQL(SQL_GET_HISTROIC_PASS,2);
                String[] resultCreationDate = SQLLiteDatabaseOperation.VPB_MULTIPLE_ROW_SQL(SQL_GET_HISTROIC_PASS,3);
                String[] DecryptedPass = new String[result.length];
                for(int i=0;i<result.length;i++){
                    DecryptedPass[i] = AESencrp.decrypt(Constants.key, Constants.initVector, result[i]);
               }
                String data[][]=new String[resultExpireDate.length][3];
                for(int i=0;i<DecryptedPass.length;i++){
                     data[i][0] = resultCreationDate[i];
                     data[i][1]=DecryptedPass[i];
                     data[i][2]=resultExpireDate[i];
                     if(resultCreationDate[0].equalsIgnoreCase(resultExpireDate[0])){
                      data[0][2]="Present";   
                     }
                }
                String cols[]= {"Password Creation Date","Password","Password Expire Date"};
                JTableinJDialogBox VP_HistoricPasswords = new JTableinJDialogBox("Historic Passwords",data,cols);
                VP_HistoricPasswords.setLocationRelativeTo(null);
                VP_HistoricPasswords.setIconImage(img.getImage());
            }
        });
        
        // Same dialog as the view panel's generator; the label shows the password with a different
        // prefix, and Set again goes through Function_UpdateGeneratedPassword.
        EP_GeneratePasswordBtn.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                // DB Box
                final JDialog GeneratePasswordDBox = new JDialog();
                GeneratePasswordDBox.setSize(205, 320);
                GeneratePasswordDBox.setLocationRelativeTo(null);
                GeneratePasswordDBox.setTitle("Generate Password");
                GeneratePasswordDBox.setAlwaysOnTop(true);
                GeneratePasswordDBox.setIconImage(img.getImage());
                GeneratePasswordDBox.setLayout(new FlowLayout());
                
                // Password length
                JLabel PassLength = new JLabel("Password Length");
                DefaultComboBoxModel num = new DefaultComboBoxModel<>();
                for (int i = 4; i <= 20; i++) {
                num.addElement(i);
                }
                
                // Special Chars
                JLabel useSpecialCharacters = new JLabel("Use Special Characters");
                JRadioButton yesSpecialChars = new JRadioButton("Yes",true);
                yesSpecialChars.setActionCommand(yesSpecialChars.getText());
                JRadioButton NoSpecialChars = new JRadioButton("No");
                NoSpecialChars.setActionCommand(NoSpecialChars.getText());
                ButtonGroup SpecialCharGroup =new ButtonGroup();
                SpecialCharGroup.add(yesSpecialChars);
                SpecialCharGroup.add(NoSpecialChars);
                
                //Number Chars
                JLabel useNumbers = new JLabel("Use Numbers like 1,2 etc");
                JRadioButton yesNumbers = new JRadioButton("Yes",true);
                yesNumbers.setActionCommand(yesNumbers.getText());
                JRadioButton NoNumbers = new JRadioButton("No");
                NoNumbers.setActionCommand(NoNumbers.getText());
                ButtonGroup NumberGroup =new ButtonGroup();
                NumberGroup.add(yesNumbers);
                NumberGroup.add(NoNumbers);
                
                // Mix Chars
                JLabel useMixSmallandCapitalCharacters = new JLabel("Use mix Small and Capital Chars");
                JRadioButton yesMix = new JRadioButton("Yes",true);
                yesMix.setActionCommand(yesMix.getText());
                JRadioButton noMix = new JRadioButton("No");
                noMix.setActionCommand(noMix.getText());
                ButtonGroup MixGroup =new ButtonGroup();
                MixGroup.add(yesMix);
                MixGroup.add(noMix);
                  // The scroll set  
                final JComboBox numCombo = new JComboBox(num);
                numCombo.setSelectedIndex(3);
                JScrollPane numListScrollPane = new JScrollPane(numCombo); 
                // Generated Password
                final JLabel GeneratedPassword = new JLabel();
                JButton GeneratePasswordbtn = new JButton("Generate Password");
                final JButton GeneratePassOKBtn = new JButton("Set This Password");
               
                GeneratePasswordDBox.add(PassLength);
                GeneratePasswordDBox.add(numListScrollPane);
                
                GeneratePasswordDBox.add(useSpecialCharacters);
                GeneratePasswordDBox.add(yesSpecialChars);
                GeneratePasswordDBox.add(NoSpecialChars);
                
                GeneratePasswordDBox.add(useNumbers);
                GeneratePasswordDBox.add(yesNumbers);
                GeneratePasswordDBox.add(NoNumbers);
                
                GeneratePasswordDBox.add(useMixSmallandCapitalCharacters);
                GeneratePasswordDBox.add(yesMix);
                GeneratePasswordDBox.add(noMix);
                GeneratePasswordDBox.add(GeneratePasswordbtn);
                GeneratePasswordDBox.add(GeneratedPassword);
                GeneratePasswordDBox.setVisible(true);
                GenerationCount=0;
                
                // Generate Passsword
               GeneratePasswordbtn.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                // Same index-to-length mapping: index + 4.
                int LenthOfPassword=numCombo.getSelectedIndex()+4;
                String useSpecialChars = SpecialCharGroup.getSelection().getActionCommand();
                String useNumbers = NumberGroup.getSelection().getActionCommand();
                String useMixChars = MixGroup.getSelection().getActionCommand();
                final String GeneratedPasswordValue = Function_GeneratePassword(LenthOfPassword,useSpecialChars,useNumbers,useMixChars); 
                GeneratedPassword.setText("New Password :"+GeneratedPasswordValue);
                if(GenerationCount==0){
                GeneratePasswordDBox.add(GeneratePassOKBtn);
                GeneratePasswordbtn.setText("Re-Generate");
                }
                GenerationCount=GenerationCount+1;
                
                // only the latest generated password may be applied
                for (ActionListener oldListener : GeneratePassOKBtn.getActionListeners()) {
                    GeneratePassOKBtn.removeActionListener(oldListener);
                }
                GeneratePassOKBtn.addActionListener(new ActionListener(){
                    @Override
                    public void actionPerformed(ActionEvent e) {
                            Function_UpdateGeneratedPassword(GeneratedPasswordValue);
                            GeneratePasswordDBox.dispose();
                        }
                    });
                }
               });
            }
        });
        
        // Opens the URL as currently typed in the editable edit-panel field, so unsaved changes
        // are used.
        EP_OpenURLBtn.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                String URLToOpen = EP_WebsiteURLValue.getText();
                try {
                        Function_OPEN_URL(URLToOpen);  
                } catch (IOException ex) {
                    Logger.getLogger(DashboardScreen.class.getName()).log(Level.SEVERE, null, ex);
                } catch (URISyntaxException ex) {
                    Logger.getLogger(DashboardScreen.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        
        // Replaces the mask with the decrypted stored password and unlocks the field; the editable
        // state is what makes Function_Updatedetails write the password and history.
        EP_EditPasswordBtn.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                String AccountID = EP_AccountIDValue.getText();
                String SQL_GET_PASSWORD = "Select PASSWORD from VPB_ACCOUNTS where ACCOUNT_ID = "+AccountID+" and VPB_USERNAME = '"+Function_EscapeSQL(CURRENTUSER)+"'";
                String PASSWORD = SQLLiteDatabaseOperation.VPB_SINGLE_RESULT_SQL(SQL_GET_PASSWORD,"PASSWORD");
                String DecruptedPass = AESencrp.decrypt(Constants.key, Constants.initVector, PASSWORD);
                EP_PasswordValue.setText(DecruptedPass);
                EP_PasswordValue.setEditable(true);
            }
        });
        
        // All validation and writing happens in Function_Updatedetails.
        EP_UpdateBtn.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                Function_Updatedetails();
            }
        });
        
        
      
        
    // One mouse handler routes clicks in the three button columns: open the website, open the
    // account in the view panel, or open it in the edit panel.
    LP_table.addMouseListener(new MouseAdapter() { 
         
         @Override
        public void mouseReleased(MouseEvent evt) {
            // The point-based row and column only check that the release landed on a cell; the
            // handlers below read the selected row, which the same click has already set.
            int row = LP_table.rowAtPoint(evt.getPoint());
            int col = LP_table.columnAtPoint(evt.getPoint());
            if (row >= 0 && col >= 0) {
                // The column constants are compared with the view column index, so the three
                // actions assume the columns are in model order.
                if (col == Constants.OPEN_URL_COLUMN) {
                    
                int viewRow = LP_table.getSelectedRow();
                // Converts through the row sorter so the right model row is used while sorting or
                // a filter is active.
                int modelRow = LP_table.convertRowIndexToModel(viewRow);
                
                int viewColumn = LP_table.getSelectedColumn();
                int modelColumn = LP_table.convertColumnIndexToModel(viewColumn);
                
                // The URL column holds WEBSITE_URL as loaded by RENDER_TABLE.
                String URLToOpen = LP_table.getModel().getValueAt(modelRow, modelColumn).toString();
                try {
                        Function_OPEN_URL(URLToOpen);  
                } catch (IOException ex) {
                    Logger.getLogger(DashboardScreen.class.getName()).log(Level.SEVERE, null, ex);
                } catch (URISyntaxException ex) {
                    Logger.getLogger(DashboardScreen.class.getName()).log(Level.SEVERE, null, ex);
                }
                  
                  
                    
                    
                }
                if (col == Constants.OPEN_ACCOUNT_COLUMN) {
                    
                int viewRow = LP_table.getSelectedRow();
                int modelRow = LP_table.convertRowIndexToModel(viewRow);
                
                int viewColumn = LP_table.getSelectedColumn();
                int modelColumn = LP_table.convertColumnIndexToModel(viewColumn);
                String AccountID = LP_table.getModel().getValueAt(modelRow, Constants.ACCOUNT_ID_COLUMN).toString();
                String AccountName = LP_table.getModel().getValueAt(modelRow, Constants.ACCOUNT_NAME_COLUMN).toString();
                String UserName = LP_table.getModel().getValueAt(modelRow, Constants.USER_NAME_COLUMN).toString();
                String Website =LP_table.getModel().getValueAt(modelRow, Constants.OPEN_URL_COLUMN).toString();
                
                // Cleared first so a field does not keep the previous account's value while the
                // new ones are fetched.
                VP_AccountIDValue.setText("");
                VP_AccountNameValue.setText("");
                VP_UserNameValue.setText("");
                VP_PasswordValue.setText("");
                VP_WebsiteURLValue.setText("");
                VP_AdditionalDetailsValue.setText("");
                
                // Details and both dates are not in the table model, so each is fetched with its
                // own query by ID and user.
                String SQL_GET_ADDITIONALDETAILS = "Select ADDITIONAL_DETAILS from VPB_ACCOUNTS where ACCOUNT_ID = "+AccountID+" and VPB_USERNAME = '"+Function_EscapeSQL(CURRENTUSER)+"'";
                String AdditionalDetails = SQLLiteDatabaseOperation.VPB_SINGLE_RESULT_SQL(SQL_GET_ADDITIONALDETAILS,"ADDITIONAL_DETAILS");
                String SQL_GET_ACCOUNT_CREATION = "Select ACCOUNT_CREATION from VPB_ACCOUNTS where ACCOUNT_ID = "+AccountID+" and VPB_USERNAME = '"+Function_EscapeSQL(CURRENTUSER)+"'";
                String V_ACCOUNT_CREATION = SQLLiteDatabaseOperation.VPB_SINGLE_RESULT_SQL(SQL_GET_ACCOUNT_CREATION,"ACCOUNT_CREATION");
                try {
                    // Reformats the SQLite date text for display; on a parse error the assignment
                    // is skipped and the raw database text is shown.
                    V_ACCOUNT_CREATION =Function_SQLLiteDateTimeFormat(V_ACCOUNT_CREATION);
                } catch (ParseException ex) {
                    Logger.getLogger(DashboardScreen.class.getName()).log(Level.SEVERE, null, ex);
                }
                String SQL_GET_ACCOUNT_LAST_UPDATE = "Select ACCOUNT_LAST_UPDATE from VPB_ACCOUNTS where ACCOUNT_ID = "+AccountID+" and VPB_USERNAME = '"+Function_EscapeSQL(CURRENTUSER)+"'";
                String V_ACCOUNT_LAST_UPDATE = SQLLiteDatabaseOperation.VPB_SINGLE_RESULT_SQL(SQL_GET_ACCOUNT_LAST_UPDATE,"ACCOUNT_LAST_UPDATE");
                try {
                    V_ACCOUNT_LAST_UPDATE =Function_SQLLiteDateTimeFormat(V_ACCOUNT_LAST_UPDATE);
                }  catch (ParseException ex) {
                    Logger.getLogger(DashboardScreen.class.getName()).log(Level.SEVERE, null, ex);
                    logger.info(":DashBoardScreen :  ParseException"+ex.getMessage());
                }
                VP_AccountIDValue.setText(AccountID);
                VP_AccountNameValue.setText(AccountName);
                VP_UserNameValue.setText(UserName);
                // The real password is not loaded here; the View Current Password button fetches
                // and decrypts it on demand.
                VP_PasswordValue.setText("**************");
                VP_WebsiteURLValue.setText(Website);
                VP_AdditionalDetailsValue.setText(AdditionalDetails);
                VP_FirstTimeCreationDateValue.setText(V_ACCOUNT_CREATION);
                VP_lastUpdateDateValue.setText(V_ACCOUNT_LAST_UPDATE);
                LoginScreen.statusLabel.setText(Constants.STATUS_LABEL_OPEN_MESSAGE);
                LoginScreen.statusLabel.setForeground(Constants.statusLabelDEFAULTForegroundColor);
                LoginScreen.statusLabel.setBackground(Constants.statusLabelBackgroundColor);
                  
                  // Hides the other three panels and makes the view panel the laid-out centre.
                  AddPanel.setVisible(false);
                  ListPanel.setVisible(false);
                  EditPanel.setVisible(false);
                  ViewPanel.setVisible(true);
                  DBmainFrame.add(ViewPanel,BorderLayout.CENTER);
                }
                
                    // The edit column skips the view panel and loads the same selected row
                    // straight into the edit panel.
                    if (col == Constants.EDIT_ACCOUNT_COLUMN) {
                    Function_ShowEditPanel();
                    }
             }
           }
        });
        
         /* *********************************************************MenuBar**************************************** */
         JMenuBar menubar = new JMenuBar();
         // The same icon is used for the Change Password and Exit menu items.
         ImageIcon icon = new ImageIcon(Constants.ImageExitPath);
         
         JMenu file = new JMenu("File");
         file.setMnemonic(KeyEvent.VK_F);
         JMenu toolsMenu = new JMenu("Tools");
         toolsMenu.setMnemonic(KeyEvent.VK_T);
         JMenuItem eToolsChangePassword = new JMenuItem("ChangePassword", icon);
         eToolsChangePassword.setMnemonic(KeyEvent.VK_C);
         eToolsChangePassword.setToolTipText("Change Password");
         // Changes the login password: the old one is checked through LoginScreen, the new one
         // must be non-empty and confirmed, and results are reported on the status label.
         eToolsChangePassword.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                
                
                JDialog  ChangePasswordDBox = new JDialog();
                ChangePasswordDBox.setSize(280, 220);
                ChangePasswordDBox.setLocationRelativeTo(null);
                ChangePasswordDBox.setTitle("Change Password"); 
                ChangePasswordDBox.setAlwaysOnTop(true);
                ChangePasswordDBox.setIconImage(img.getImage());
                ChangePasswordDBox.setLayout(new BorderLayout());
                JLabel OldPass = new JLabel("Old Password : ");
                JTextField TFOldPass = new JTextField(10);
                TFOldPass.setMinimumSize(Constants.minimumTextFieldSize);

                JLabel NewPass = new JLabel("New Password : ");
                JTextField TFNewPass = new JTextField(10);
                TFNewPass.setMinimumSize(Constants.minimumTextFieldSize);

                JLabel ConfirmNewPass = new JLabel("Confirm Password : ");
                JTextField TFConfirmNewPass = new JTextField(10);
                TFConfirmNewPass.setMinimumSize(Constants.minimumTextFieldSize);

                JButton BtnUpdatePasswordButton = new JButton("Update");
                JButton BtnUpdateCancelButton = new JButton("Cancel");
                OldPass.setAlignmentX(Component.LEFT_ALIGNMENT);
                TFOldPass.setAlignmentX(Component.RIGHT_ALIGNMENT);
                NewPass.setAlignmentX(Component.LEFT_ALIGNMENT);
                TFNewPass.setAlignmentX(Component.LEFT_ALIGNMENT);
                ConfirmNewPass.setAlignmentX(Component.LEFT_ALIGNMENT);;
                TFConfirmNewPass.setAlignmentX(Component.LEFT_ALIGNMENT);
                BtnUpdatePasswordButton.setAlignmentX(Component.LEFT_ALIGNMENT);
                BtnUpdateCancelButton.setAlignmentX(Component.LEFT_ALIGNMENT);
                
                /***************************Grid Bag Layout Start********************************/
                GridBagConstraints gc = new GridBagConstraints();
                GridBagLayout CPDBlayout = new GridBagLayout();
                // Replaces the BorderLayout set just above; the fields are placed as label/field
                // pairs in rows 0 to 2 with the buttons in row 4.
                ChangePasswordDBox.setLayout(CPDBlayout);
                gc.gridx = 0;    
                gc.gridy = 0;    
                gc.weightx=0.0;
                gc.weighty=0.0;
                ChangePasswordDBox.add(OldPass, gc);
                
                gc.gridx = 1;    
                ChangePasswordDBox.add(TFOldPass, gc);
        
                gc.gridx = 0;    
                gc.gridy = 1;    
                ChangePasswordDBox.add(NewPass, gc);
                
                gc.gridx = 1;    
                gc.gridy = 1;    
                ChangePasswordDBox.add(TFNewPass, gc);
                
                gc.gridx = 0;    
                gc.gridy = 2;    
                ChangePasswordDBox.add(ConfirmNewPass, gc);
        
                gc.gridx = 1;    
                gc.gridy = 2;    
                ChangePasswordDBox.add(TFConfirmNewPass, gc);
                
                // A blank label in row 3 only adds a gap above the buttons.
                JLabel BlankLabel = new JLabel("                          ");
                gc.gridheight=1;
                gc.gridx = 0;    
                gc.gridy = 3; 
                gc.fill=GridBagConstraints.HORIZONTAL; 
                gc.gridwidth=1; 
                ChangePasswordDBox.add(BlankLabel, gc);
                
                gc.gridx = 0;    
                gc.gridy = 4;    
                ChangePasswordDBox.add(BtnUpdatePasswordButton, gc);
        
                gc.gridx = 1;    
                gc.gridy = 4;    
                ChangePasswordDBox.add(BtnUpdateCancelButton, gc);
                ChangePasswordDBox.setVisible(true);
                
                

                /***************************Grid Bag Layout End********************************/
                BtnUpdatePasswordButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent event) {
                        String OldPassword = TFOldPass.getText();
                        String NewPassword = TFNewPass.getText();
                        String ConfirmNewPassword = TFConfirmNewPass.getText();
                        // A non-zero result is treated as a wrong old password.
                        int result = LoginScreen.VPB_LoginUser(CURRENTUSER,OldPassword);
                        if (result != 0) {
                            LoginScreen.statusLabel.setText("Wrong Password Enetered ,Try Again");
                            LoginScreen.statusLabel.setBackground(Constants.statusLabelFAILBackgroundColor);
                        } else {
                            // An empty new password is rejected before comparing it with the
                            // confirmation.
                            if (NewPassword.isEmpty()) {
                                LoginScreen.statusLabel.setText("Password Field is Null . Please Re-Enter");
                                LoginScreen.statusLabel.setBackground(Constants.statusLabelFAILBackgroundColor);
                            } else if (NewPassword == null ? ConfirmNewPassword == null : NewPassword.equals(ConfirmNewPassword)) {
                                // Only the login credentials are updated; account passwords are
                                // encrypted with Constants.key and the fixed IV, not with the
                                // login password, so no account row needs re-encrypting.
                                LoginScreen.VPB_UpdateUser(CURRENTUSER,NewPassword);
                                LoginScreen.statusLabel.setText("Password Change Successful");
                                LoginScreen.statusLabel.setBackground(Constants.statusLabelSUCCESSBackgroundColor);
                                ChangePasswordDBox.dispose();
                            } else {
                                logger.info("New Password and Confirm Password are not same . Try Again");
                                LoginScreen.statusLabel.setText("New Password and Confirm Password are not same . Try Again");
                                LoginScreen.statusLabel.setBackground(Constants.statusLabelFAILBackgroundColor);
                                
                            }
                        }
                        
                    }
                });
                BtnUpdateCancelButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent event) {
                        ChangePasswordDBox.dispose();
                    }
                });

            }
        });
        
        JMenu helpMenu = new JMenu("Help");
        helpMenu.setMnemonic(KeyEvent.VK_H);
        JMenuItem eMenuItemAboutUs = new JMenuItem("About Us");
        eMenuItemAboutUs.setToolTipText("About Us");
        // Shows a scaled 100 by 100 image and an HTML text block in a plain message dialog.
        eMenuItemAboutUs.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                 ImageIcon icon = new ImageIcon(Constants.ImageAboutUs);
                 Image img = icon.getImage();
                 Image newimg = img.getScaledInstance(100, 100, java.awt.Image.SCALE_SMOOTH);
                 JLabel lbl = new JLabel(new ImageIcon(newimg));
                 JLabel a = new JLabel("<html>Best Password Manager <br>Best Password Manager Manages everything about your passwords <br><br> Author : Alex Example<br>Version : 1.0.0.0<br>Release Date : 19th Sept 2017<br><br>Contact:contact@passvault.example<br>support@passvault.example<hr><hr>www.passvault.example<br>Its all about what do you want ! <br> Sno: 201709190000008</html>");
                 JPanel p = new JPanel();
                 JLabel b = new JLabel("<html>www.passvault.example<br>Its all about what do you want !<br> Sno: 201512070000007</html>");
                 
                 // JPanel's default layout is FlowLayout, which ignores these BorderLayout hints,
                 // so the text and image appear side by side in the order they are added.
                 p.add(a, BorderLayout.EAST);
                 p.add(lbl, BorderLayout.CENTER);

                 JOptionPane.showMessageDialog(null, p,"AboutUs",JOptionPane.PLAIN_MESSAGE, null);
                
            }
        });
        helpMenu.add(eMenuItemAboutUs);
        
        // The Help menu is added again after the horizontal glue below; re-adding moves it, so it
        // ends up at the right end of the menu bar.
        menubar.add(helpMenu);
        
         JMenuItem eMenuItem = new JMenuItem("Exit", icon); 
         eMenuItem.setMnemonic(KeyEvent.VK_E);
         eMenuItem.setToolTipText("Exit application");
         eMenuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {
                // Ends the whole JVM, including any open dialogs.
                System.exit(0);
            }
        });
         
         JMenu viewMenu = new JMenu("View");
         viewMenu.setMnemonic(KeyEvent.VK_V);
         file.add(eMenuItem);
         toolsMenu.add(eToolsChangePassword);
         menubar.add(file);
         menubar.add(viewMenu);
         menubar.add(toolsMenu);
         // The glue absorbs the spare width so the menus added after it are pushed to the right.
         menubar.add(Box.createHorizontalGlue());
         menubar.add(helpMenu);
         DBmainFrame.setJMenuBar(menubar);
         
         JToolBar toolbar = new JToolBar();

        JButton vpbButton = new JButton(img);

        
        JButton exitButton = new JButton("Exit");

        toolbar.add(vpbButton);
        toolbar.add(exitButton);
        toolbar.setBackground(Color.gray);

        exitButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // Same exit behaviour as the File > Exit item.
                System.exit(0);
            }
        });
        
        
        
        
        // Default Settings
        DBmainFrame.setExtendedState(DBmainFrame.MAXIMIZED_BOTH);
        DBmainFrame.setVisible(true);
        DBmainFrame.setDefaultCloseOperation(
                javax.swing.WindowConstants.EXIT_ON_CLOSE);
        
    }
    
    /**
     * Loads the selected account into the edit panel first, because that resets the password field
     * to a locked mask; only then is the generated password written in and the field unlocked, so
     * Update will store it.
     */
    public static void Function_UpdateGeneratedPassword(String P_GeneratedPassword){
        Function_ShowEditPanel();
        EP_PasswordValue.setText(P_GeneratedPassword);
        EP_PasswordValue.setEditable(true);
        LoginScreen.statusLabel.setText(Constants.STATUS_LABEL_PASSWORD_GERENATED_MESSAGE);
        LoginScreen.statusLabel.setForeground(Constants.statusLabelStressForegroundColor);
        // Stress colours make it obvious that the new password is only in the form and has not
        // been saved yet.
        LoginScreen.statusLabel.setBackground(Constants.statusLabelStressBackgroundColor);
    }
    
    /**
     * True as soon as any single character of the second string occurs in the first. Example:
     * "ab1" against the digits returns true on '1'; an empty character set gives false.
     */
    private static boolean Function_Check_Contains(String P_MainString,String P_ContainsAnyCharofThisString){
                        
                        for(int i = 0; i < P_ContainsAnyCharofThisString.length(); i++)
                        {
                            if(P_MainString.contains(""+P_ContainsAnyCharofThisString.charAt(i)))
                            {
                             return true;  // at least one char of the set is present
                            }
                        }
                        
                     return false;    
    }
    
    // Doubles single quotes so user text can be embedded in an SQL string literal
    private static String Function_EscapeSQL(String P_Value){
        return P_Value == null ? null : P_Value.replace("'", "''");
    }
    
    
    /**
     * Builds the character pool from the three Yes/No choices, draws length - 1 random characters
     * with SecureRandom, puts a random letter in front, then checks the result against the chosen
     * rules and draws again until it passes.
     */
    public static String Function_GeneratePassword(int P_Length,String P_SpecialChars,String P_Numbers,String P_mixChars){
        /*
            Info of Parameter typed
            0 : Length of Password
            1 : Use special Chars , yes or no
            2 : Use Numbers , yes or no
            3 : Use Mix small and CapitalChars
        */
        
        String V_Characters ="";
        // The special-character set is also used as a membership set in the checks below, so
        // characters added here count towards the special-character rule.
        String V_SpecialChars ="@%$-_()#*&^%";
        String V_Numbers = "0123456789" ;
        String V_Capital_Aphabets= "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String V_Small_Alphabets = "abcdefghijklmnopqrstuvwxyz";
        String GeneratedPass ="";
        // The leading character is always a letter from both cases, whatever the options.
        String Alphabets = V_Small_Alphabets + V_Capital_Aphabets;
        // Eight Yes/No combinations pick the pool; with mix set to No only lowercase letters are
        // used. When numbers are No, digits are left out; with special Yes, numbers No and mix No
        // the pool is special characters plus lowercase.
        if(P_SpecialChars=="Yes" && P_Numbers=="Yes" && P_mixChars=="Yes"){
            V_Characters = V_SpecialChars + V_Numbers + V_Capital_Aphabets + V_Small_Alphabets ;
        } 
        else if(P_SpecialChars=="No" && P_Numbers=="Yes" && P_mixChars=="Yes"){
            V_Characters = V_Numbers + V_Capital_Aphabets + V_Small_Alphabets ;
        }
        else if(P_SpecialChars=="No" && P_Numbers=="No" && P_mixChars=="Yes"){
            V_Characters = V_Capital_Aphabets + V_Small_Alphabets ;
        }
        else if(P_SpecialChars=="No" && P_Numbers=="Yes" && P_mixChars=="No"){
            V_Characters = V_Numbers  + V_Small_Alphabets ;
        }
        else if(P_SpecialChars=="Yes" && P_Numbers=="Yes" && P_mixChars=="No"){
            V_Characters = V_SpecialChars + V_Numbers  + V_Small_Alphabets ;
        }
        else if(P_SpecialChars=="Yes" && P_Numbers=="No" && P_mixChars=="Yes"){
            V_Characters = V_SpecialChars  + V_Capital_Aphabets + V_Small_Alphabets ;
        }
        else if(P_SpecialChars=="Yes" && P_Numbers=="No" && P_mixChars=="No"){
            V_Characters = V_SpecialChars  + V_Small_Alphabets ;
        }
        else if(P_SpecialChars=="No" && P_Numbers=="No" && P_mixChars=="No"){
            V_Characters = V_Small_Alphabets ;
        }
        else {
            V_Characters = V_Small_Alphabets ;
        }
        SecureRandom rnd = new SecureRandom();
        // P_Length counts the leading letter too, so only length - 1 characters are drawn here.
        // Example: length 7 gives 6 random characters plus 1 leading letter.
        StringBuilder sb = new StringBuilder(P_Length - 1);
        for (int i = 0; i < P_Length -1; i++) {
            sb.append(V_Characters.charAt(rnd.nextInt(V_Characters.length())));
        }
        // Drawn from both cases even when mix is No, which is why the mix-No checks below reject
        // capitals and draw again.
        char FirstCharacter = Alphabets.charAt(rnd.nextInt(Alphabets.length()));
        GeneratedPass = FirstCharacter + sb.toString();
        boolean PassValid =false;
        // Each branch mirrors the pool choice; a failed check replaces the password with a fresh
        // call to this method, which returns only after its own checks pass, so the next loop pass
        // ends.
        while(PassValid==false){
          if(P_SpecialChars=="Yes" && P_Numbers=="Yes" && P_mixChars=="Yes"){
                      // All options on: needs at least one digit, one special character, one
                      // lowercase and one uppercase letter.
                      if(Function_Check_Contains(GeneratedPass,V_Numbers)&& Function_Check_Contains(GeneratedPass,V_SpecialChars) && Function_Check_Contains(GeneratedPass,V_Small_Alphabets) && Function_Check_Contains(GeneratedPass,V_Capital_Aphabets)) {
                          PassValid=true;
                      }
                      else {
                          GeneratedPass = Function_GeneratePassword( P_Length, P_SpecialChars,P_Numbers,P_mixChars);
                      }

            }
      else if(P_SpecialChars=="No" && P_Numbers=="Yes" && P_mixChars=="Yes"){
               if(Function_Check_Contains(GeneratedPass,V_Numbers) && Function_Check_Contains(GeneratedPass,V_Small_Alphabets) && Function_Check_Contains(GeneratedPass,V_Capital_Aphabets)) {
                          PassValid=true;
                      }
                      else {
                          GeneratedPass = Function_GeneratePassword( P_Length, P_SpecialChars,P_Numbers,P_mixChars);
                      }    

           }
      else if(P_SpecialChars=="No" && P_Numbers=="No" && P_mixChars=="Yes"){
                if(Function_Check_Contains(GeneratedPass,V_Small_Alphabets) && Function_Check_Contains(GeneratedPass,V_Capital_Aphabets)) {
                          PassValid=true;
                      }
                      else {
                          GeneratedPass = Function_GeneratePassword( P_Length, P_SpecialChars,P_Numbers,P_mixChars);
                      }    

           }
      else if(P_SpecialChars=="No" && P_Numbers=="Yes" && P_mixChars=="No"){
              // Mix off: the pool has no capitals, but the leading letter may be one, so a capital
              // anywhere forces another draw.
              if(Function_Check_Contains(GeneratedPass,V_Numbers) && Function_Check_Contains(GeneratedPass,V_Small_Alphabets) && !Function_Check_Contains(GeneratedPass,V_Capital_Aphabets)) {
                          PassValid=true;
                      }
                      else {
                          GeneratedPass = Function_GeneratePassword( P_Length, P_SpecialChars,P_Numbers,P_mixChars);
                      }   

           }
      else if(P_SpecialChars=="Yes" && P_Numbers=="Yes" && P_mixChars=="No"){
             if(Function_Check_Contains(GeneratedPass,V_Numbers) && Function_Check_Contains(GeneratedPass,V_SpecialChars) && Function_Check_Contains(GeneratedPass,V_Small_Alphabets) && !Function_Check_Contains(GeneratedPass,V_Capital_Aphabets)) {
                          PassValid=true;
                      }
                      else {
                          GeneratedPass = Function_GeneratePassword( P_Length, P_SpecialChars,P_Numbers,P_mixChars);
                      }      

           }
      else if(P_SpecialChars=="Yes" && P_Numbers=="No" && P_mixChars=="Yes"){
              if(Function_Check_Contains(GeneratedPass,V_SpecialChars)&& Function_Check_Contains(GeneratedPass,V_Small_Alphabets) && Function_Check_Contains(GeneratedPass,V_Capital_Aphabets)) {
                          PassValid=true;
                      }
                      else {
                          GeneratedPass = Function_GeneratePassword( P_Length, P_SpecialChars,P_Numbers,P_mixChars);
                      }       

           }
      else if(P_SpecialChars=="Yes" && P_Numbers=="No" && P_mixChars=="No"){
                // Special characters and lowercase only; digits are not in this pool, so none are
                // required.
                if(Function_Check_Contains(GeneratedPass,V_SpecialChars)&& Function_Check_Contains(GeneratedPass,V_Small_Alphabets) && !Function_Check_Contains(GeneratedPass,V_Capital_Aphabets)) {
                          PassValid=true;
                      }
                      else {
                          GeneratedPass = Function_GeneratePassword( P_Length, P_SpecialChars,P_Numbers,P_mixChars);
                      }                     

           }
      else if(P_SpecialChars=="No" && P_Numbers=="No" && P_mixChars=="No"){

                // Only lowercase letters are allowed; a capital leading letter, a one-in-two
                // chance per draw, forces another draw.
                if(Function_Check_Contains(GeneratedPass,V_Small_Alphabets) && !Function_Check_Contains(GeneratedPass,V_Capital_Aphabets)) {
                          PassValid=true;
                      }
                      else {
                          GeneratedPass = Function_GeneratePassword( P_Length, P_SpecialChars,P_Numbers,P_mixChars);
                      }                     

           }
      else {
              // Same rule as the all-No case, matching the lowercase-only fallback pool.
              if(Function_Check_Contains(GeneratedPass,V_Small_Alphabets) && !Function_Check_Contains(GeneratedPass,V_Capital_Aphabets)) {
                          PassValid=true;
                      }
                      else {
                          GeneratedPass = Function_GeneratePassword( P_Length, P_SpecialChars,P_Numbers,P_mixChars);
                      }
           }
        }
        
        return GeneratedPass;
    }
    
    /**
     * Loads the account of the selected list row into the edit panel and shows it. It expects a
     * row to be selected; it is reached from the table's edit column, the view panel's Edit button
     * and the two generate dialogs, all of which follow a row click.
     */
    public static void Function_ShowEditPanel(){
        
               int viewRow = LP_table.getSelectedRow();
                // Converts through the sorter so the correct model row is used while the table is
                // sorted or filtered.
                int modelRow = LP_table.convertRowIndexToModel(viewRow);
                
                int viewColumn = LP_table.getSelectedColumn();
                int modelColumn = LP_table.convertColumnIndexToModel(viewColumn);
                String AccountID = LP_table.getModel().getValueAt(modelRow, Constants.ACCOUNT_ID_COLUMN).toString();
                String AccountName = LP_table.getModel().getValueAt(modelRow, Constants.ACCOUNT_NAME_COLUMN).toString();
                String UserName = LP_table.getModel().getValueAt(modelRow, Constants.USER_NAME_COLUMN).toString();
                String Website =LP_table.getModel().getValueAt(modelRow, Constants.OPEN_URL_COLUMN).toString();
                
                // Cleared first so no field keeps another account's value.
                EP_AccountIDValue.setText("");
                EP_AccountNameValue.setText("");
                EP_UserNameValue.setText("");
                EP_PasswordValue.setText("");
                EP_WebsiteURLValue.setText("");
                EP_AdditionalDetailsValue.setText("");
                
                // Details and both dates are fetched separately by ID and user because the table
                // model holds only ID, name, user and URL.
                String SQL_GET_ADDITIONALDETAILS = "Select ADDITIONAL_DETAILS from VPB_ACCOUNTS where ACCOUNT_ID = "+AccountID+" and VPB_USERNAME = '"+Function_EscapeSQL(CURRENTUSER)+"'";
                String AdditionalDetails = SQLLiteDatabaseOperation.VPB_SINGLE_RESULT_SQL(SQL_GET_ADDITIONALDETAILS,"ADDITIONAL_DETAILS");
                String SQL_GET_ACCOUNT_CREATION = "Select ACCOUNT_CREATION from VPB_ACCOUNTS where ACCOUNT_ID = "+AccountID+" and VPB_USERNAME = '"+Function_EscapeSQL(CURRENTUSER)+"'";
                String V_ACCOUNT_CREATION = SQLLiteDatabaseOperation.VPB_SINGLE_RESULT_SQL(SQL_GET_ACCOUNT_CREATION,"ACCOUNT_CREATION");
                try {
                    // On a parse error the raw database text is shown instead of the formatted
                    // date.
                    V_ACCOUNT_CREATION =Function_SQLLiteDateTimeFormat(V_ACCOUNT_CREATION);
                } catch (ParseException ex) {
                    Logger.getLogger(DashboardScreen.class.getName()).log(Level.SEVERE, null, ex);
                }
                String SQL_GET_ACCOUNT_LAST_UPDATE = "Select ACCOUNT_LAST_UPDATE from VPB_ACCOUNTS where ACCOUNT_ID = "+AccountID+" and VPB_USERNAME = '"+Function_EscapeSQL(CURRENTUSER)+"'";
                String V_ACCOUNT_LAST_UPDATE = SQLLiteDatabaseOperation.VPB_SINGLE_RESULT_SQL(SQL_GET_ACCOUNT_LAST_UPDATE,"ACCOUNT_LAST_UPDATE");
                try {
                     V_ACCOUNT_LAST_UPDATE =Function_SQLLiteDateTimeFormat(V_ACCOUNT_LAST_UPDATE);
                } catch (ParseException ex) {
                    Logger.getLogger(DashboardScreen.class.getName()).log(Level.SEVERE, null, ex);
                }
                EP_AccountIDValue.setText(AccountID);
                EP_AccountNameValue.setText(AccountName);
                EP_UserNameValue.setText(UserName);
                // The mask and a locked field mean the stored password is left unchanged unless
                // Edit Password or a generated password unlocks it.
                EP_PasswordValue.setText("**************");
                EP_PasswordValue.setEditable(false);
                EP_WebsiteURLValue.setText(Website);
                EP_AdditionalDetailsValue.setText(AdditionalDetails);
                EP_FirstTimeCreationDateValue.setText(V_ACCOUNT_CREATION);
                EP_lastUpdateDateValue.setText(V_ACCOUNT_LAST_UPDATE);
                LoginScreen.statusLabel.setText(Constants.STATUS_LABEL_EDIT_MESSAGE);
                LoginScreen.statusLabel.setForeground(Constants.statusLabelDEFAULTForegroundColor);
                LoginScreen.statusLabel.setBackground(Constants.statusLabelBackgroundColor);
                
                AddPanel.setVisible(false);
                ViewPanel.setVisible(false);
                ListPanel.setVisible(false);
                // Makes the edit panel the visible, laid-out centre.
                EditPanel.setVisible(true);
                DBmainFrame.add(EditPanel,BorderLayout.CENTER); 
    }
    
    /**
     * Validates and saves the edit panel. UpdatePassword 0 means write the new password: update
     * the account, mark the current history row dead and add a new history row. 1 means update
     * only the other columns. The choice comes from whether the password field is editable and
     * whether the new encrypted text differs from the stored one.
     */
    public static void Function_Updatedetails(){
        // Check Db change
                int DataValid =0;
                int UpdatePassword = 1;
                String ENCRYTPED_PASSWORD=null;
                String ACN_ID = EP_AccountIDValue.getText();
                // An editable password field means the user opened it for change, so the password
                // is a candidate for saving.
                if(EP_PasswordValue.isEditable()){
                    UpdatePassword = 0;
                }
                // Upper-cased then escaped, as on the Add form.
                String ACN_NAME = Function_EscapeSQL(EP_AccountNameValue.getText().toUpperCase());
                if(ACN_NAME.equals("") || ACN_NAME.equalsIgnoreCase("") || ACN_NAME==null){
                    
                    LoginScreen.statusLabel.setText(Constants.DATA_CANT_BE_SAVED_WRONG_NULL_ACCOUNT_NAME);
                    LoginScreen.statusLabel.setBackground(Constants.statusLabelFAILBackgroundColor);
                    DataValid=1;
                }
                
                String ACN_USERNAME = Function_EscapeSQL(EP_UserNameValue.getText()); 
                if(ACN_USERNAME.equals("") || ACN_USERNAME.equalsIgnoreCase("") || ACN_USERNAME==null){
                    LoginScreen.statusLabel.setText(Constants.DATA_CANT_BE_SAVED_WRONG_NULL_ACCOUNT_NAME);
                    LoginScreen.statusLabel.setBackground(Constants.statusLabelFAILBackgroundColor);
                    DataValid=1;
                }
                
                // Password checks and encryption run only when the field is editable; otherwise
                // ENCRYTPED_PASSWORD stays null.
                if(UpdatePassword==0){
                String ACN_PASSWORD = EP_PasswordValue.getText(); 
                if(ACN_PASSWORD.equals("") || ACN_PASSWORD.equalsIgnoreCase("") || ACN_PASSWORD==null){
                    LoginScreen.statusLabel.setText(Constants.DATA_CANT_BE_SAVED_WRONG_NULL_ACCOUNT_NAME);
                    LoginScreen.statusLabel.setBackground(Constants.statusLabelFAILBackgroundColor);
                    DataValid=1;
                }
                // Encrypt Password
                ENCRYTPED_PASSWORD = AESencrp.encrypt(Constants.key,Constants.initVector,ACN_PASSWORD);
                }
                String ACN_WEBSITEURL =Function_EscapeSQL(EP_WebsiteURLValue.getText()); 
                // The update time comes from SQLite's local time in yyyy-MM-dd HH:mm:ss form,
                // which Function_SQLLiteDateTimeFormat parses later; selecting it from
                // VPB_CURRENT_USER assumes that table has exactly one row.
                String SQLUpdatedTime = "SELECT datetime(CURRENT_TIMESTAMP, 'localtime') as a FROM VPB_CURRENT_USER";
                String V_ACCOUNT_LAST_UPDATE = SQLLiteDatabaseOperation.VPB_SINGLE_RESULT_SQL(SQLUpdatedTime,"a");
                String ACN_ADDITIONALDETAILS=Function_EscapeSQL(EP_AdditionalDetailsValue.getText());
                // check if existing pass
                String SQL_GET_CURRENT_ENY_PASS = "SELECT PASSWORD FROM VPB_ACCOUNTS WHERE ACCOUNT_ID = "+ACN_ID+" and VPB_USERNAME = '"+Function_EscapeSQL(CURRENTUSER)+"'";
                // The stored encrypted password is read both to detect an unchanged password and
                // to find its history row below.
                String V_CURR_PASS = SQLLiteDatabaseOperation.VPB_SINGLE_RESULT_SQL(SQL_GET_CURRENT_ENY_PASS,"PASSWORD");
                // An unchanged password goes through the no-password path, so no history row is
                // added. This only matches when encrypting the same text gives the same
                // ciphertext; when the field is locked the comparison with null is always false
                // and UpdatePassword is already 1.
                if(V_CURR_PASS.equals(ENCRYTPED_PASSWORD)){
                    UpdatePassword=1;
                }
                // update details
                if(DataValid==0 && UpdatePassword ==0){
                   // Updates every editable column including the new password and
                   // ACCOUNT_LAST_UPDATE, limited to this account ID and user.
                   String SQL_UPDATE = "UPDATE VPB_ACCOUNTS set ACCOUNT_NAME='"+ACN_NAME+"', USERNAME='"+ACN_USERNAME+"', PASSWORD = '"+ENCRYTPED_PASSWORD+"', WEBSITE_URL = '"+ACN_WEBSITEURL+"',ADDITIONAL_DETAILS = '"+ACN_ADDITIONALDETAILS+"',ACCOUNT_LAST_UPDATE = '"+V_ACCOUNT_LAST_UPDATE+"' where ACCOUNT_ID = "+ACN_ID+" and VPB_USERNAME = '"+Function_EscapeSQL(CURRENTUSER)+"'";
                    Response DataSaved_AllInfo = SQLLiteDatabaseOperation.VPB_EXECUTESQL(SQL_UPDATE);
                    // Closes the current history entry: the row with the old encrypted password
                    // whose dead time still equals its creation time gets the current local time
                    // as dead time.
                    SQL_UPDATE = "UPDATE VPB_PASS_HISTORY set PASSWORD_DEAD_TIME = (datetime(CURRENT_TIMESTAMP, 'localtime'))  WHERE ACCOUNT_ID = "+ACN_ID+" and VPB_USERNAME = '"+Function_EscapeSQL(CURRENTUSER)+"' AND PASSWORD =  '"+V_CURR_PASS+"' AND PASSWORD_DEAD_TIME = PASSWORD_CREATION_TIME";
                    Response DataSaved_PasswordUpdate = new Response();
                    String SQL_INSERT = "INSERT INTO VPB_PASS_HISTORY (ACCOUNT_ID,PASSWORD,VPB_USERNAME ) VALUES ('" +ACN_ID+"' , '"+ENCRYTPED_PASSWORD+"' , '"+Function_EscapeSQL(CURRENTUSER)+"' )";
                    Response DataSaved_PasswordInsert = new Response();
                    // The history update and insert run only after the account row updated
                    // successfully.
                    if(DataSaved_AllInfo.getStatus().equalsIgnoreCase(Constants.SUCCESS)) {
                        DataSaved_PasswordUpdate = SQLLiteDatabaseOperation.VPB_EXECUTESQL(SQL_UPDATE);
                        DataSaved_PasswordInsert = SQLLiteDatabaseOperation.VPB_EXECUTESQL(SQL_INSERT);
                    }
                    if(DataSaved_AllInfo.getStatus().equalsIgnoreCase(Constants.SUCCESS) && DataSaved_PasswordUpdate.getStatus().equalsIgnoreCase(Constants.SUCCESS) && DataSaved_PasswordInsert.getStatus().equalsIgnoreCase(Constants.SUCCESS)) {
                    //Clear Values in Add form
                    AP_Clear();
                        
                    // show list Panel 
                    EditPanel.setVisible(false);
                    ListPanel.setVisible(true);
                    LoginScreen.statusLabel.setText(Constants.DATA_SAVED_SUCCESSFULLY);
                    LoginScreen.statusLabel.setBackground(Constants.statusLabelSUCCESSBackgroundColor);
                        
                        try {
                            // Reloads the list so renamed accounts and changed URLs show up at
                            // once.
                            RENDER_TABLE(); 
                        } catch (SQLException ex) {
                            Logger.getLogger(DashboardScreen.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        ((AbstractTableModel)LP_table.getModel()).fireTableDataChanged();
                        LP_table.repaint();
                 
                    }
                    else {
                        // Joins all three failure reasons; a UNIQUE violation in any of them
                        // replaces the message with the shared constraint text.
                        String ErrorMessage = "Data Cant be Saved Due to Error Code "+DataSaved_AllInfo.getFailureReason()+DataSaved_PasswordUpdate.getFailureReason()+DataSaved_PasswordInsert.getFailureReason();
                        LoginScreen.statusLabel.setText(ErrorMessage);
                       if(DataSaved_AllInfo.getFailureReason().contains("UNIQUE") || DataSaved_PasswordUpdate.getFailureReason().contains("UNIQUE") ||DataSaved_PasswordInsert.getFailureReason().contains("UNIQUE")){
                        LoginScreen.statusLabel.setText(Constants.UNIQUE_CONSTRAINT_ERROR);
                       }
                        LoginScreen.statusLabel.setBackground(Constants.statusLabelFAILBackgroundColor);
                    }
                }
                else if (DataValid==0 && UpdatePassword==1){
                    // Same update without the PASSWORD column, so the stored password and its
                    // history stay as they are.
                    String SQL_UPDATE = "UPDATE VPB_ACCOUNTS set ACCOUNT_NAME='"+ACN_NAME+"', USERNAME='"+ACN_USERNAME+"', WEBSITE_URL = '"+ACN_WEBSITEURL+"',ADDITIONAL_DETAILS = '"+ACN_ADDITIONALDETAILS+"',ACCOUNT_LAST_UPDATE = '"+V_ACCOUNT_LAST_UPDATE+"' where ACCOUNT_ID = "+ACN_ID+" and VPB_USERNAME = '"+Function_EscapeSQL(CURRENTUSER)+"'";
                    Response DataSaved = SQLLiteDatabaseOperation.VPB_EXECUTESQL(SQL_UPDATE);
                    if(DataSaved.getStatus().equalsIgnoreCase(Constants.SUCCESS)) {
                    
                    //Clear Values in Add form
                    AP_Clear();
                        
                    // show list Panel 
                    EditPanel.setVisible(false);
                    ListPanel.setVisible(true);
                    LoginScreen.statusLabel.setText(Constants.DATA_SAVED_SUCCESSFULLY);
                    LoginScreen.statusLabel.setBackground(Constants.statusLabelSUCCESSBackgroundColor);
                        
                    try {
                        RENDER_TABLE(); 
                    } catch (SQLException ex) {
                        Logger.getLogger(DashboardScreen.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    ((AbstractTableModel)LP_table.getModel()).fireTableDataChanged();
                    LP_table.repaint();
                        
                    }
                    else {
                       String ErrorMessage = "Data Cant be Saved Due to Error Code "+DataSaved.getFailureReason();
                       LoginScreen.statusLabel.setText(ErrorMessage);
                       if(DataSaved.getFailureReason().contains("UNIQUE")){
                        LoginScreen.statusLabel.setText(Constants.UNIQUE_CONSTRAINT_ERROR);
                       }
                        LoginScreen.statusLabel.setBackground(Constants.statusLabelFAILBackgroundColor);
                    }    
                    
                    
                }
                
    }
    
    
    /**
     * Empties the Add form's inputs; the ID label and the timestamp labels are left unchanged.
     */
    public static void AP_Clear(){
        AP_AccountNameTextField.setText("");
        AP_UserNameTextField.setText("");
        AP_PasswordTextField.setText("");
        AP_WebsiteURLValue.setText("");
        AP_AdditionalDetailsValue.setText("");
    }
      
   /**
    * Reloads the list from VPB_ACCOUNTS for the current user, then attaches a new row sorter, the
    * button renderers and the default ascending sort by ID.
    */
   public static void RENDER_TABLE() throws SQLException{
        ImageIcon viewIcon = new ImageIcon(Constants.ImageOpenIconPath);
        ImageIcon EditIcon = new ImageIcon(Constants.ImageEditIconPath);
        DefaultTableModel dm = (DefaultTableModel) LP_table.getModel();
        // Empties the model in place and notifies the table, so the reload does not duplicate
        // rows.
        dm.getDataVector().removeAllElements();
        dm.fireTableDataChanged();
        Connection c = SQLLiteDatabaseOperation.InitSqlLiteDB();
        Statement stmt = c.createStatement();
        // The two '' columns fill the Open Account and Edit Account cells with empty values; those
        // cells only show the icon renderers set below.
        ResultSet rs = stmt.executeQuery("select ACCOUNT_ID,ACCOUNT_NAME,USERNAME,WEBSITE_URL,'','' from VPB_ACCOUNTS where VPB_USERNAME = '"+Function_EscapeSQL(CURRENTUSER)+"'");
        int columns = rs.getMetaData().getColumnCount();
        
        while (rs.next()) {
        Object[] row = new Object[columns];
        for (int i = 1; i <= columns; i++) {
          row[i - 1] = rs.getObject(i);
        }
        // rs.getRow() is 1-based, so rows arrive at model indexes 0, 1, 2 and so on, keeping
        // database order before the sorter reorders them.
        dm.insertRow(rs.getRow() - 1,
            row);
      }
        c.close();
        
        // A fresh sorter drops any active filter, so text left in a filter field stops applying
        // until it is edited again.
        sorter = new TableRowSorter<TableModel>(LP_table.getModel());
        LP_table.setRowSorter(sorter);
       LP_table.getColumnModel().getColumn(Constants.OPEN_ACCOUNT_COLUMN).setCellRenderer(new ClientsTableButtonRenderer(viewIcon));
       LP_table.getColumnModel().getColumn(Constants.EDIT_ACCOUNT_COLUMN).setCellRenderer(new ClientsTableButtonRenderer(EditIcon));
       // The URL column gets a renderer without an icon; the two account columns get the open and
       // edit icons.
       LP_table.getColumnModel().getColumn(Constants.OPEN_URL_COLUMN).setCellRenderer(new ClientsTableButtonRenderer());
       List <RowSorter.SortKey> sortKeys = new ArrayList<>(25);
       // Sorts by ID ascending after each reload; the Integer column class makes this numeric.
       sortKeys.add(new RowSorter.SortKey(Constants.ACCOUNT_ID_COLUMN, SortOrder.ASCENDING));
       sorter.setSortKeys(sortKeys);
       // sort by column one ASC.
       
    }
   
   /**
    * Names are saved upper-cased, so upper-casing the typed text lets lower-case input match.
    * regexFilter matches anywhere in the cell, and empty text matches every row.
    */
   private static void newFilterAccountName() {
        RowFilter<TableModel, Object> rf = null;
        //If current expression doesn't parse, don't update.
        try {
            rf = RowFilter.regexFilter(filterAccountNameText.getText().toUpperCase(), Constants.ACCOUNT_NAME_COLUMN);
        } catch (PatternSyntaxException e) {
            // An incomplete pattern such as an unclosed bracket leaves the previous filter in
            // place instead of clearing the table.
            return;
        }
        sorter.setRowFilter(rf);
    }
   
   private static void newFilterUserName() {
        RowFilter<TableModel, Object> rf = null;
        //If current expression doesn't parse, don't update.
        try {
            // The (?i) prefix makes the user-name match case-insensitive.
            rf = RowFilter.regexFilter("(?i)"+filterUserNameText.getText(), Constants.USER_NAME_COLUMN);
        } catch (PatternSyntaxException e) {
            return;
        }
        sorter.setRowFilter(rf);
    }
   
   private static void newFilterAccountID() {
        RowFilter<TableModel, Object> rf = null;
        //If current expression doesn't parse, don't update.
        try {
            // Matches the ID's text anywhere, so typing 1 keeps IDs 1, 10 and 21.
            rf = RowFilter.regexFilter((filterAccountIDText.getText()), Constants.ACCOUNT_ID_COLUMN);
        } catch (PatternSyntaxException e) {
            return;
        }
        sorter.setRowFilter(rf);
    }
   
   private static void newFilterURL() {
        RowFilter<TableModel, Object> rf = null;
        //If current expression doesn't parse, don't update.
        try {
            // Case-insensitive substring match on the website URL column.
            rf = RowFilter.regexFilter("(?i)"+filterURLText.getText(), Constants.OPEN_URL_COLUMN);
        } catch (PatternSyntaxException e) {
            return;
        }
        sorter.setRowFilter(rf);
    }
   
   public static void Function_OPEN_URL(String URLToOpen) throws IOException, URISyntaxException{
              if(!URLToOpen.startsWith("www") && !URLToOpen.startsWith("www.") && !URLToOpen.startsWith("http://") && !URLToOpen.startsWith("WWW") && !URLToOpen.startsWith("WWW.") && !URLToOpen.startsWith("https") && !URLToOpen.startsWith("HTTPS") && !URLToOpen.startsWith("HTTP://")){
                   URLToOpen = "http://www.passvault.example";
               }
              if(URLToOpen.startsWith("www") || URLToOpen.startsWith("WWW")){
                   URLToOpen = "http://"+URLToOpen;
               }
                  // Nothing happens when the platform offers no desktop integration; a malformed
                  // address, such as one with spaces, throws URISyntaxException to the caller.
                  if(Desktop.isDesktopSupported()){
                                Desktop.getDesktop().browse(new URI(URLToOpen)); 
                            }
   }
   
   /**
    * Converts SQLite date text in yyyy-MM-dd HH:mm:ss form to the display format
    * Constants.VP_DATETIMEFORMAT. The first parse only logs a failure; the second one throws
    * ParseException to the caller, which then keeps the raw text.
    */
   public static String Function_SQLLiteDateTimeFormat(String P_DateTime) throws ParseException{
       Date dt = null;
       SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
                 try {
                     dt =  sdf.parse(P_DateTime);
                 } catch (ParseException ex) {
                    Logger.getLogger(DashboardScreen.class.getName()).log(Level.SEVERE, null, ex);
                 }
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        DateFormat targetFormat = new SimpleDateFormat(Constants.VP_DATETIMEFORMAT);
        // This parse decides the result: text that does not fit the pattern ends the method with
        // ParseException here.
        Date date = originalFormat.parse(P_DateTime);
        String formattedDate = targetFormat.format(date);
        return formattedDate;
   }
   
   /**
    * Creates the view panel's read-only fields and buttons in the static VP_ fields and lays them
    * out in the given panel. initUI attaches the button listeners afterwards, so this must run
    * first.
    */
   public static void Function_RENDER_ViewPanel(JPanel Panel,GridBagConstraints gbc){
       JLabel VP_AccountID=new JLabel("AccountID");
        VP_AccountIDValue=new JTextField(Constants.VP_AccountIDTextField_Length);
        VP_AccountIDValue.setEditable(false);
        VP_AccountIDValue.setMinimumSize(Constants.minimumTextFieldSize);
        JLabel VP_AccountName=new JLabel("Account Name");
        VP_AccountNameValue=new JTextField(Constants.VP_AccountNameTextField_Length);
        VP_AccountNameValue.setEditable(false);
        VP_AccountNameValue.setMinimumSize(Constants.minimumTextFieldSize);
        JLabel VP_UserName=new JLabel("User Name");
        VP_UserNameValue=new JTextField(Constants.VP_UserNameTextField_Length);
        VP_UserNameValue.setEditable(false);
        VP_UserNameValue.setMinimumSize(Constants.minimumTextFieldSize);
        JLabel VP_Password=new JLabel("Password");
        VP_PasswordValue=new JTextField(Constants.VP_PasswordTextField_Length);
        VP_PasswordValue.setEditable(false);
        VP_PasswordValue.setMinimumSize(Constants.minimumTextFieldSize);
        JLabel VP_FirstTimeCreationDate=new JLabel("Account Creation Date");
        // Placeholder timestamps; opening an account replaces them with the dates stored in the
        // database.
        String timeStamp = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(new Date());
        VP_FirstTimeCreationDateValue=new JLabel(timeStamp);
        JLabel VP_lastUpdateDate=new JLabel("Last Update Date");
        VP_lastUpdateDateValue=new JLabel(timeStamp);
        JLabel VP_WebsiteURL=new JLabel("Complete Website URL");
        VP_WebsiteURLValue=new JTextField(Constants.VP_WebsiteURLTextField_Length);
        VP_WebsiteURLValue.setEditable(false);
        VP_WebsiteURLValue.setMinimumSize(Constants.minimumTextFieldSize);
        JLabel VP_AdditionalDetails=new JLabel("Additional Details");
        VP_AdditionalDetailsValue=new JTextArea();
        VP_AdditionalDetailsValue.setEditable(false);
        // The non-editable details area borrows the text field's background so it matches the
        // other read-only fields.
        VP_AdditionalDetailsValue.setBackground(VP_WebsiteURLValue.getBackground());
        VP_EditBtn = new JButton("Edit");
        VP_OpenURLBtn = new JButton("Open Website URL");
        VP_ViewPasswordBtn = new JButton("View Current Password");
        VP_ViewHistoricPasswordBtn = new JButton("View Old Passwords");
        VP_GeneratePasswordBtn = new JButton("Generate Password");
        ViewPanelLabel.setForeground(Constants.ViewPanelLabelForegroundColor);
        VP_AccountID.setForeground(Constants.ViewPanelLabelForegroundColor);
        VP_AccountIDValue.setForeground(Constants.ViewPanelLabelForegroundColor);
        VP_AccountName.setForeground(Constants.ViewPanelLabelForegroundColor);
        VP_UserName.setForeground(Constants.ViewPanelLabelForegroundColor);
        VP_Password.setForeground(Constants.ViewPanelLabelForegroundColor);
        VP_FirstTimeCreationDate.setForeground(Constants.ViewPanelLabelForegroundColor);
        VP_FirstTimeCreationDateValue.setForeground(Constants.ViewPanelLabelForegroundColor);
        VP_lastUpdateDate.setForeground(Constants.ViewPanelLabelForegroundColor);
        VP_lastUpdateDateValue.setForeground(Constants.ViewPanelLabelForegroundColor);
        VP_WebsiteURL.setForeground(Constants.ViewPanelLabelForegroundColor);
        VP_AdditionalDetails.setForeground(Constants.ViewPanelLabelForegroundColor);
        // add to panel
        
         gbc.gridx = 0;    
         gbc.gridy = 0;    
         gbc.anchor=GridBagConstraints.NORTH;
         gbc.fill=GridBagConstraints.BOTH; 
         gbc.gridwidth=10;                     
         gbc.gridheight=2;    
         gbc.weightx = 0.5;    
         gbc.weighty = 0.5;   
         Panel.add(ViewPanelLabel,gbc);
        
        
         
        gbc.gridx = 1;    
        gbc.gridy = 2;    
        gbc.anchor=GridBagConstraints.LINE_START;
        gbc.fill=GridBagConstraints.NONE; 
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(VP_AccountID,gbc);
        gbc.gridx = 2;    
        gbc.gridy = 2;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(VP_AccountIDValue,gbc);
        gbc.gridx = 3;    
        gbc.gridy = 2;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        Panel.add(VP_FirstTimeCreationDate,gbc);
        gbc.gridx = 4;    
        gbc.gridy = 2;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        Panel.add(VP_FirstTimeCreationDateValue,gbc);
        
        gbc.gridx = 1;    
        gbc.gridy = 3;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        Panel.add(VP_AccountName,gbc);
        gbc.gridx = 2;    
        gbc.gridy = 3;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        Panel.add(VP_AccountNameValue,gbc);
        gbc.gridx = 3;    
        gbc.gridy = 3;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        Panel.add(VP_lastUpdateDate,gbc);
        gbc.gridx = 4;    
        gbc.gridy = 3;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        Panel.add(VP_lastUpdateDateValue,gbc);
        
        
        gbc.gridx = 1;    
        gbc.gridy = 4;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(VP_UserName,gbc);
        gbc.gridx = 2;    
        gbc.gridy = 4;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(VP_UserNameValue,gbc);
        
        
        gbc.gridx = 1;    
        gbc.gridy = 5;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;  
        Panel.add(VP_Password,gbc);
        gbc.gridx = 2;    
        gbc.gridy = 5;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(VP_PasswordValue,gbc);
        gbc.gridx = 3;    
        gbc.gridy = 5;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(VP_ViewPasswordBtn,gbc);
        gbc.gridx = 4;    
        gbc.gridy = 5;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(VP_ViewHistoricPasswordBtn,gbc);
        
        
        gbc.gridx = 1;    
        gbc.gridy = 6;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(VP_WebsiteURL,gbc);
        gbc.gridx = 2;    
        gbc.gridy = 6;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(VP_WebsiteURLValue,gbc);
        gbc.gridx = 3;    
        gbc.gridy = 6;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(VP_OpenURLBtn,gbc);
        gbc.gridx = 4;    
        gbc.gridy = 6;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(VP_GeneratePasswordBtn,gbc);
        
        
        gbc.gridx = 1;    
        gbc.gridy = 7;
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(VP_AdditionalDetails,gbc);
        gbc.gridx = 2;
        gbc.gridy = 7;    
        gbc.gridwidth=3;                     
        gbc.gridheight=1;
        gbc.fill=GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        VP_AdditionalDetailsValue.setColumns(20);
        VP_AdditionalDetailsValue.setLineWrap(true);
        VP_AdditionalDetailsValue.setRows(10);
        VP_AdditionalDetailsValue.setWrapStyleWord(true);
        JScrollPane scrolltxt=new JScrollPane(VP_AdditionalDetailsValue);
        scrolltxt.setViewportView(VP_AdditionalDetailsValue);
        scrolltxt.setWheelScrollingEnabled(true);
        // The details area spans three columns and takes the extra width; fill is reset so the
        // Edit button keeps its preferred size.
        Panel.add(scrolltxt,gbc);
        gbc.fill=GridBagConstraints.NONE;
        gbc.gridx = 5;  
        gbc.gridy = 9;
        gbc.gridwidth=1;
        gbc.gridheight=1;  
        Panel.add(VP_EditBtn,gbc);
       
   }
    
   /**
    * Makes a label open a fixed address in the desktop browser when clicked; URI and IO errors are
    * caught and ignored, so a failed open gives no message.
    */
   protected static void goWebsite(JLabel linkLabel, final String URLString) {
        linkLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                try {
                    Desktop.getDesktop().browse(new URI(URLString));
                } catch (URISyntaxException | IOException ex) {
                }
            }
        });
    }
   
   /**
    * Creates the edit panel's fields and buttons in the static EP_ fields. Name, user name, URL
    * and details are editable; the ID never is, and the password only after Edit Password or a
    * generated password unlocks it.
    */
   public static void Function_RENDER_EditPanel(JPanel Panel,GridBagConstraints gbc){
           JLabel EP_AccountID=new JLabel("AccountID");
        EP_AccountIDValue=new JTextField(Constants.EP_AccountIDTextField_Length);
        EP_AccountIDValue.setEditable(false);
        EP_AccountIDValue.setMinimumSize(Constants.minimumTextFieldSize);
        JLabel EP_AccountName=new JLabel("Account Name");
        EP_AccountNameValue=new JTextField(Constants.EP_AccountNameTextField_Length);
        EP_AccountNameValue.setMinimumSize(Constants.minimumTextFieldSize);
        JLabel EP_UserName=new JLabel("User Name");
        EP_UserNameValue=new JTextField(Constants.VP_UserNameTextField_Length);
        EP_UserNameValue.setMinimumSize(Constants.minimumTextFieldSize);
        JLabel EP_Password=new JLabel("Password");
        EP_PasswordValue=new JTextField(Constants.EP_PasswordTextField_Length);
        // Starts locked, and Function_ShowEditPanel locks it again each time an account is loaded,
        // so saving leaves the password alone unless it was unlocked.
        EP_PasswordValue.setEditable(false);
        EP_PasswordValue.setMinimumSize(Constants.minimumTextFieldSize);
        JLabel EP_FirstTimeCreationDate=new JLabel("Account Creation Date");
        String timeStamp = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(new Date());
        EP_FirstTimeCreationDateValue=new JLabel(timeStamp);
        JLabel EP_lastUpdateDate=new JLabel("Last Update Date");
        EP_lastUpdateDateValue=new JLabel(timeStamp);
        JLabel EP_WebsiteURL=new JLabel("Complete Website URL");
        EP_WebsiteURLValue=new JTextField(Constants.EP_WebsiteURLField_Length);
        EP_WebsiteURLValue.setMinimumSize(Constants.minimumTextFieldSize);
        JLabel EP_AdditionalDetails=new JLabel("Additional Details");
        EP_AdditionalDetailsValue=new JTextArea();
        // Gives the details area the text field's background so it looks like the other inputs.
        EP_AdditionalDetailsValue.setBackground(EP_WebsiteURLValue.getBackground());
        EP_UpdateBtn = new JButton("Update");
        EP_ViewHistoricPasswordBtn = new JButton("View Old Passwords");
        EP_GeneratePasswordBtn = new JButton("Generate Password");
        EP_OpenURLBtn = new JButton("Open URL");
        EP_EditPasswordBtn = new JButton("Edit Password");
        EditPanelLabel.setForeground(Constants.EditPanelLabelForegroundColor);
        EP_AccountID.setForeground(Constants.EditPanelLabelForegroundColor);
        EP_AccountIDValue.setForeground(Constants.EditPanelLabelForegroundColor);
        EP_AccountName.setForeground(Constants.EditPanelLabelForegroundColor);
        EP_UserName.setForeground(Constants.EditPanelLabelForegroundColor);
        EP_Password.setForeground(Constants.EditPanelLabelForegroundColor);
        EP_FirstTimeCreationDate.setForeground(Constants.EditPanelLabelForegroundColor);
        EP_FirstTimeCreationDateValue.setForeground(Constants.EditPanelLabelForegroundColor);
        EP_lastUpdateDate.setForeground(Constants.EditPanelLabelForegroundColor);
        EP_lastUpdateDateValue.setForeground(Constants.EditPanelLabelForegroundColor);
        EP_WebsiteURL.setForeground(Constants.EditPanelLabelForegroundColor);
        EP_AdditionalDetails.setForeground(Constants.EditPanelLabelForegroundColor);
        // add to panel
        
         gbc.gridx = 0;    
         gbc.gridy = 0;    
         gbc.anchor=GridBagConstraints.NORTH;
         gbc.fill=GridBagConstraints.BOTH; 
         gbc.gridwidth=10;                     
         gbc.gridheight=2;    
         gbc.weightx = 0.5;    
         gbc.weighty = 0.2;   
         Panel.add(EditPanelLabel,gbc);
        
        
         
        gbc.gridx = 1;    
        gbc.gridy = 2;    
        gbc.anchor=GridBagConstraints.LINE_START;
        gbc.fill=GridBagConstraints.NONE; 
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(EP_AccountID,gbc);
        gbc.gridx = 2;    
        gbc.gridy = 2;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(EP_AccountIDValue,gbc);
        gbc.gridx = 3;    
        gbc.gridy = 2;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        Panel.add(EP_FirstTimeCreationDate,gbc);
        gbc.gridx = 4;    
        gbc.gridy = 2;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        Panel.add(EP_FirstTimeCreationDateValue,gbc);
        
        gbc.gridx = 1;    
        gbc.gridy = 3;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        Panel.add(EP_AccountName,gbc);
        gbc.gridx = 2;    
        gbc.gridy = 3;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        Panel.add(EP_AccountNameValue,gbc);
        gbc.gridx = 3;    
        gbc.gridy = 3;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        Panel.add(EP_lastUpdateDate,gbc);
        gbc.gridx = 4;    
        gbc.gridy = 3;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;    
        Panel.add(EP_lastUpdateDateValue,gbc);
        
        
        gbc.gridx = 1;    
        gbc.gridy = 4;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(EP_UserName,gbc);
        gbc.gridx = 2;    
        gbc.gridy = 4;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(EP_UserNameValue,gbc);
        
        
        gbc.gridx = 1;    
        gbc.gridy = 5;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;  
        Panel.add(EP_Password,gbc);
        gbc.gridx = 2;    
        gbc.gridy = 5;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(EP_PasswordValue,gbc);
        gbc.gridx = 3;    
        gbc.gridy = 5;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(EP_EditPasswordBtn,gbc);
        gbc.gridx = 4;    
        gbc.gridy = 5;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(EP_ViewHistoricPasswordBtn,gbc);
        
        // The Generate button shares row 6 with the website field and its Open URL button, in the
        // last column.
        gbc.gridx = 4;    
        gbc.gridy = 6;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(EP_GeneratePasswordBtn,gbc);
        
        gbc.gridx = 1;    
        gbc.gridy = 6;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(EP_WebsiteURL,gbc);
        gbc.gridx = 2;    
        gbc.gridy = 6;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(EP_WebsiteURLValue,gbc);
        gbc.gridx = 3;    
        gbc.gridy = 6;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(EP_OpenURLBtn,gbc);
        
        gbc.gridx = 1;    
        gbc.gridy = 7;    
        gbc.gridwidth=1;                     
        gbc.gridheight=1;   
        Panel.add(EP_AdditionalDetails,gbc);
        gbc.gridx = 2;
        gbc.gridy = 7;    
        gbc.gridwidth=3;                     
        gbc.gridheight=1;
        gbc.fill=GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        EP_AdditionalDetailsValue.setColumns(20);
        EP_AdditionalDetailsValue.setLineWrap(true);
        EP_AdditionalDetailsValue.setRows(10);
        EP_AdditionalDetailsValue.setWrapStyleWord(true);
        JScrollPane scrolltxt=new JScrollPane(EP_AdditionalDetailsValue);
        scrolltxt.setViewportView(EP_AdditionalDetailsValue);
        scrolltxt.setWheelScrollingEnabled(true);
        Panel.add(scrolltxt,gbc);
        // Fill is reset so the Update button is not stretched.
        gbc.fill=GridBagConstraints.NONE;
        gbc.gridx = 5;  
        gbc.gridy = 9;
        gbc.gridwidth=1;
        gbc.gridheight=1;  
        Panel.add(EP_UpdateBtn,gbc);
       
       
   }
   
   
   
   /**
    * Builds the dashboard on the Swing event thread; an SQLException from the initial table load
    * is logged and the window is not shown.
    */
   public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    new DashboardScreen();
                } catch (SQLException ex) {
                    Logger.getLogger(DashboardScreen.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }
    
}
