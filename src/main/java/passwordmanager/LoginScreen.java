/*
 * Shows a login window and checks credentials against the VPB_PM_USERS table through
 * SQLLiteDatabaseOperation, with stored passwords encrypted by AESencrp under the Constants key
 * and IV. initUI builds every widget into static fields and attaches two listeners: the
 * create-user link opens a dialog calling VPB_CreateUser, and Login validates the fields, calls
 * VPB_LoginUser and turns its code into a status message. On code 0 it records the name in
 * VPB_CURRENT_USER, disposes the frame and queues DashboardScreen. VPB_UpdateUser stores a newly
 * encrypted password and bumps its counter. Because state is static, a second initUI replaces the
 * first window's fields.
 */
package passwordmanager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.sql.SQLException;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.JTextField;

/**
 * The subclass frame itself is never shown; initUI builds and shows a separate JFrame kept in
 * LSmainFrame.
 */
public class LoginScreen extends JFrame {

    private static JTextField Text_UserName;
    private static JPasswordField Text_Password;
    public static JButton Login;

    public static JLabel statusLabel;
    public static JLabel newUserLabel;
    /**
     * Each handler assigns StatusMessage before copying it into statusLabel, so it holds the last
     * message shown.
     */
    public static String StatusMessage = "Enter Credentials and Click Login";
    public static JFrame LSmainFrame;

    /**
     * Logger.getLogger returns the same named logger on each call, so the handler check in initUI
     * sees handlers added by an earlier call.
     */
    public static Logger logger = Logger.getLogger("MyLog");

    public LoginScreen() {

        initUI();

    }

    protected static void initUI() {
        try {
            // This block configure the logger with handler and formatter , once for the program
            if (logger.getHandlers().length == 0) {
                // FileHandler throws IOException when data/logs cannot be opened; the stack trace
                // is printed, no handler is added and the next initUI call tries again, while
                // records still reach the root logger's handlers.
                FileHandler fh = new FileHandler("data/logs/BestPasswordManager.log");
                logger.addHandler(fh);
                SimpleFormatter formatter = new SimpleFormatter();
                fh.setFormatter(formatter);
            }

        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        LSmainFrame = new JFrame("Login Screen");
        LSmainFrame.setSize(300, 300);
        LSmainFrame.setLocationRelativeTo(null);
        // The 50-pixel gaps together with the empty west and east labels pad the bordered control
        // panel inside the 300 by 300 frame.
        BorderLayout layout = new BorderLayout();
        layout.setHgap(50);
        layout.setVgap(50);

        LSmainFrame.setLayout(layout);

        // img is also captured by the mouse listener below as the create-user dialog icon.
        ImageIcon img = new ImageIcon(Constants.ImageIconPath);
        LSmainFrame.setIconImage(img.getImage());

        JLabel headerLabel = new JLabel("*Default Credentials admin/<DEFAULT_PASSWORD>", JLabel.CENTER);

        // The HTML anchor only styles the text; clicks are handled by the mouseClicked listener
        // below, which opens the create-user dialog.
        newUserLabel = new JLabel("<html><a href='http://www.passwordvault.example'>Create New User</a></html>", JLabel.CENTER);

        newUserLabel.setForeground(Color.BLUE);
        statusLabel = new JLabel(StatusMessage, JLabel.CENTER);
        statusLabel.setForeground(Color.BLUE);

        JLabel leftLabel = new JLabel("", JLabel.CENTER);
        JLabel rightLabel = new JLabel("", JLabel.CENTER);
        statusLabel.setSize(100, 100);
        newUserLabel.setSize(100, 100);

        // create control panel 
        JPanel controlPanel = new JPanel();

        GridBagLayout CPlayout = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        controlPanel.setLayout(CPlayout);
        controlPanel.setBorder(BorderFactory.createLineBorder(Color.black));

        LSmainFrame.add(headerLabel, BorderLayout.NORTH);
        LSmainFrame.add(controlPanel, BorderLayout.CENTER);
        LSmainFrame.add(statusLabel, BorderLayout.SOUTH);
        LSmainFrame.add(leftLabel, BorderLayout.WEST);
        LSmainFrame.add(rightLabel, BorderLayout.EAST);

        // components 
        JLabel UserNameLabel = new JLabel("UserName: ");
        Text_UserName = new JTextField(10);

        JLabel PasswordLabel = new JLabel("Password: ");

        Text_Password = new JPasswordField(10);

        Login = new JButton("Login");
        JSeparator Separator = new JSeparator();

        // components added to using GridBagConstraints constraints
        gbc.gridx = 0;
        // One GridBagConstraints is reused for every cell, so fill, anchor and gridwidth set for a
        // cell carry over to later cells unless reset. Rows: 0 user name, 1 password, 2 separator,
        // 3 Login, 4 spacer, 6 link; row 5 is empty and takes no height.
        gbc.gridy = 0;
        controlPanel.add(UserNameLabel, gbc);

        gbc.gridx = 1;
        gbc.gridy = 0;
        controlPanel.add(Text_UserName, gbc);

        gbc.gridx = 0;
        gbc.gridy = 1;
        controlPanel.add(PasswordLabel, gbc);

        gbc.gridx = 1;
        gbc.gridy = 1;
        controlPanel.add(Text_Password, gbc);

        gbc.gridwidth = 1;
        gbc.gridx = 0;
        gbc.gridy = 2;
        controlPanel.add(Separator, gbc);

        gbc.gridx = 1;
        gbc.gridy = 3;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 1;
        controlPanel.add(Login, gbc);

        // The run of spaces gives the spacer a width and a text height, separating Login from the
        // link.
        JLabel BlankLabel = new JLabel("                          ");

        gbc.gridheight = 1;
        gbc.gridx = 1;
        gbc.gridy = 4;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 1;
        controlPanel.add(BlankLabel, gbc);

        gbc.gridx = 0;
        gbc.gridy = 6;
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = 2;
        controlPanel.add(newUserLabel, gbc);

        // Listeners are added after the frame is shown; since main builds the UI on the event
        // thread, no click is handled before they are in place.
        LSmainFrame.setVisible(true);
        // Pressing Enter in either field fires Login.
        LSmainFrame.getRootPane().setDefaultButton(Login);
        // EXIT_ON_CLOSE ends the program when the user closes this window; the success path calls
        // dispose instead, which does not trigger it.
        LSmainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        newUserLabel.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                //Create New User 
                JDialog CreateNewUserDB = new JDialog();
                // Each click builds a new non-modal dialog, so several can be open at once.
                CreateNewUserDB.setSize(205, 140);
                CreateNewUserDB.setLocationRelativeTo(null);
                CreateNewUserDB.setTitle("Create New User");
                CreateNewUserDB.setAlwaysOnTop(true);
                CreateNewUserDB.setIconImage(img.getImage());
                CreateNewUserDB.setLayout(new FlowLayout());

                JLabel UserName = new JLabel("UserName");
                JLabel Password = new JLabel("Password");
                JTextField UserTF = new JTextField(10);
                JTextField PassTF = new JTextField(10);

                JButton Create = new JButton("Create");

                CreateNewUserDB.add(UserName);
                CreateNewUserDB.add(UserTF);
                CreateNewUserDB.add(Password);
                CreateNewUserDB.add(PassTF);
                CreateNewUserDB.add(Create);
                CreateNewUserDB.setVisible(true);

                Create.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent event) {
                        String UserName = UserTF.getText();
                        String Password = PassTF.getText();
                        // VPB_CreateUser inserts the user name as given, so it is escaped and
                        // wrapped in quotes here: ab'c becomes 'ab''c'. The password goes in as
                        // typed and is encrypted there. Neither field is checked for emptiness.
                        if (!LoginScreen.VPB_CreateUser("'" + escapeSql(UserName) + "'", Password).equalsIgnoreCase(Constants.SUCCESS)) {
                            StatusMessage = "User Not Created . Please Re-Enter";
                            statusLabel.setForeground(Color.RED);
                            statusLabel.setText(StatusMessage);
                        }
                        // The status label changes only on failure; the dialog closes either way.
                        CreateNewUserDB.dispose();

                    }
                });

            }

        });
        Login.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {
                String UserName = Text_UserName.getText();
                String Password = Text_Password.getText();

                // The user name is checked first, so with both fields empty only the user-name
                // message appears.
                if (UserName.isEmpty()) {
                    StatusMessage = "UserName Field is Null . Please Re-Enter";
                    statusLabel.setForeground(Color.RED);
                    statusLabel.setText(StatusMessage);
                } else if (Password.isEmpty()) {
                    StatusMessage = "Password Field is Null . Please Re-Enter";
                    statusLabel.setForeground(Color.RED);
                    statusLabel.setText(StatusMessage);
                } else {

                    // Codes from VPB_LoginUser: 0 match, -1001 no such user, -1002 query error,
                    // -1000 wrong password; any other value falls to the last branch.
                    int userLoginCode = VPB_LoginUser(UserName, Password);
                    if (userLoginCode == 0) {
                        // With no WHERE clause this sets USERNAME on every row of
                        // VPB_CURRENT_USER.
                        String UpdateSQL = "UPDATE VPB_CURRENT_USER SET USERNAME = '" + escapeSql(UserName) + "';";
                        SQLLiteDatabaseOperation.VPB_EXECUTESQL(UpdateSQL);

                        StatusMessage = "Successful Login";
                        statusLabel.setForeground(Color.GREEN);
                        statusLabel.setText(StatusMessage);
                        LSmainFrame.setVisible(false);
                        LSmainFrame.dispose();
                        // The dashboard is built in a later event after this frame is disposed;
                        // its SQLException goes to the class-named logger, not to the file-backed
                        // MyLog logger.
                        EventQueue.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    new DashboardScreen();
                                } catch (SQLException ex) {
                                    Logger.getLogger(LoginScreen.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }

                        });

                    } else if (userLoginCode == -1001) {
                        StatusMessage = "User Does Not Exist ";
                        statusLabel.setForeground(Color.RED);
                        statusLabel.setText(StatusMessage);
                    } else if (userLoginCode == -1002) {
                        StatusMessage = "Exception Occurred . Please notify Admin";
                        statusLabel.setForeground(Color.RED);
                        statusLabel.setText(StatusMessage);

                    } else if (userLoginCode == -1000) {
                        //UnSuccessful Login Because Of Password
                        StatusMessage = "Wrong Password Entered";
                        statusLabel.setForeground(Color.RED);
                        statusLabel.setText(StatusMessage);
                    } else {
                        //Some Other Issue 
                        StatusMessage = "Login Issue , Contact Admin";
                        statusLabel.setForeground(Color.RED);
                        statusLabel.setText(StatusMessage);
                    }
                }
            }

        });

    }

    /**
     * Swing components are created on the event dispatch thread via invokeLater.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new LoginScreen();
            }
        });

    }

    ///////////////////   UTILITIES ///////////////////////////
    // Doubles single quotes so the value can sit inside an SQL string literal
    private static String escapeSql(String value) {
        // For example it's becomes it''s, which SQLite reads back as it's; null is returned
        // unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Runs a count query, then fetches the stored ciphertext, decrypts it with the Constants key
     * and IV and compares it with the typed password by case-sensitive equals. Returns -1001 when
     * the count is 0, -1002 when the fetch yields the string -1002, 0 on a match and -1000
     * otherwise.
     */
    public static int VPB_LoginUser(String P_USERNAME, String P_PASSWORD) {

        String CountUserStatement = "SELECT Count(*) FROM VPB_PM_USERS WHERE USERNAME='" + escapeSql(P_USERNAME) + "'";
        String SelectUserStamement = "SELECT PASSWORD FROM VPB_PM_USERS WHERE USERNAME='" + escapeSql(P_USERNAME) + "'";

        int CountUserRows = SQLLiteDatabaseOperation.VPB_GROUP_SQL(CountUserStatement);
        if (CountUserRows == 0) {
            return -1001; //// User Does not Exist
        }
        String EncryptedPassword = SQLLiteDatabaseOperation.VPB_SINGLE_RESULT_SQL(SelectUserStamement, "PASSWORD");

        if ("-1002".equals(EncryptedPassword)) {
            return -1002;//Exception Occurred 
        }
        String DecryptedPassword = AESencrp.decrypt(Constants.key, Constants.initVector, EncryptedPassword);

        if (DecryptedPassword.equals(P_PASSWORD)) {
            // Login succesful 
            return 0;

        }
        // Only the failure is logged, without the user name or password.
        logger.info("\tWrong Password Entered");
        return -1000;//Wrong Password 
    }

    /**
     * P_USERNAME is put into the SQL unchanged, so it must already be an escaped, quoted literal;
     * P_PASSWORD is plain text and is encrypted here. The caller compares the returned status
     * string with Constants.SUCCESS.
     */
    public static String VPB_CreateUser(String P_USERNAME, String P_PASSWORD) {
        String EncryptedPassword = AESencrp.encrypt(Constants.key, Constants.initVector, P_PASSWORD);

        // current_timestamp is placed unquoted so SQLite evaluates it instead of storing the word;
        // a new user starts at password number 1.
        String CREATETIME = "current_timestamp";
        String UPDATETIME = "current_timestamp";
        int PASSWORDNUMBER = 1;

        String CreateuserStamement = "INSERT INTO VPB_PM_USERS "
                + "(USERNAME,PASSWORD,CREATETIME,UPDATETIME,PASSWORDNUMBER) "
                + "VALUES ( " + P_USERNAME + ", '" + EncryptedPassword + "', " + CREATETIME + " , " + UPDATETIME + "," + PASSWORDNUMBER + ")";

        Response InsertRowResult = SQLLiteDatabaseOperation.VPB_EXECUTESQL(CreateuserStamement);

        return InsertRowResult.getStatus();

    }

    /**
     * Unlike VPB_CreateUser, this takes a raw user name and escapes it itself. It re-encrypts the
     * new password, increments PASSWORDNUMBER and resets both CREATETIME and UPDATETIME.
     */
    public static String VPB_UpdateUser(String P_USERNAME, String P_PASSWORD) {
        String EncryptedPassword = AESencrp.encrypt(Constants.key, Constants.initVector, P_PASSWORD);

        String CREATETIME = "current_timestamp";
        String UPDATETIME = "current_timestamp";
        // The 1 is replaced below by the stored number plus one.
        int PASSWORDNUMBER = 1;

        // GetPasswordnumberSQL gets the current password number 
        String GetPasswordnumberSQL = "select PASSWORDNUMBER from VPB_PM_USERS where username='"
                + escapeSql(P_USERNAME) + "';";
        String PASS_NUMBER = SQLLiteDatabaseOperation.VPB_SINGLE_RESULT_SQL(GetPasswordnumberSQL, "PASSWORDNUMBER");
        // For example a stored 2 gives 3; the lookup text must parse as an int or Integer.valueOf
        // throws NumberFormatException.
        PASSWORDNUMBER = Integer.valueOf(PASS_NUMBER) + 1;

        // This is the SQL to execute to update new password 
        String UpdateuserStamement = "UPDATE VPB_PM_USERS SET PASSWORD='" + EncryptedPassword + "',"
                + "CREATETIME = " + CREATETIME + " ,"
                + "UPDATETIME = " + UPDATETIME + ","
                + "PASSWORDNUMBER = " + PASSWORDNUMBER + " "
                + "where  USERNAME = '" + escapeSql(P_USERNAME) + "';";

        Response InsertRowResult = SQLLiteDatabaseOperation.VPB_EXECUTESQL(UpdateuserStamement);

        return InsertRowResult.getStatus();

    }

}
