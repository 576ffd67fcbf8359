/*
 * Tests the login screen and master users against a fresh database: the default credential hint, a
 * login that opens a dashboard greeting that user, refused logins with their status texts, a new
 * user made through the dialog and a changed master password. The assertions show VPB_LoginUser
 * returning 0 when user and password match, -1001 for an unknown user and -1000 for a wrong
 * password.
 */
package passwordmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class LoginScreenTest extends Screens {

    /**
     * Waits through Screens.window for the dashboard, then looks for the exact "Welcome <user> !"
     * label.
     */
    private static void assertWelcomed(String user) throws Exception {
        JFrame dashboard = (JFrame) Screens.window("DashBoard Screen");
        assertTrue(Screens.all(dashboard, JLabel.class).stream().anyMatch(l -> ("Welcome " + user + " !").equals(l.getText())));
    }

    @Test
    void startShowsTheLoginScreenWithTheDefaultCredentials() throws Exception {
        Screens.edt(LoginScreen::initUI);
        JFrame frame = (JFrame) Screens.window("Login Screen");
        assertTrue(Screens.all(frame, JLabel.class).stream()
                .anyMatch(l -> "*Default Credentials admin/<DEFAULT_PASSWORD>".equals(l.getText())));
        assertEquals(0, LoginScreen.VPB_LoginUser("admin", "<DEFAULT_PASSWORD>"));
    }

    @Test
    void rightPasswordOpensTheDashboardForThatUser() throws Exception {
        Screens.login("admin", "<DEFAULT_PASSWORD>");
        assertEquals("Successful Login", LoginScreen.StatusMessage);
        // After login, VPB_CURRENT_USER holds exactly the logged-in user's row.
        assertEquals(List.of("admin"), Screens.rows("SELECT USERNAME FROM VPB_CURRENT_USER"));
        assertWelcomed("admin");
        // one log file handler , however many connections the Dashboard opened
        assertEquals(1, java.util.logging.Logger.getLogger("MyLog").getHandlers().length);
    }

    @Test
    void loginIsRefusedWithItsStatusMessage() throws Exception {
        String[][] cases = {
            {"", "x", "UserName Field is Null . Please Re-Enter"},
            {"admin", "", "Password Field is Null . Please Re-Enter"},
            {"nobody", "x", "User Does Not Exist "},
            {"admin", "wrong", "Wrong Password Entered"}};
        // Each refused login leaves the login frame showing and its status label set.
        for (String[] c : cases) {
            Screens.login(c[0], c[1]);
            assertEquals(c[2], LoginScreen.statusLabel.getText());
            assertTrue(LoginScreen.LSmainFrame.isShowing());
        }
        assertEquals(-1001, LoginScreen.VPB_LoginUser("nobody", "x"));
        assertEquals(-1000, LoginScreen.VPB_LoginUser("admin", "wrong"));
    }

    @Test
    void createNewUserStoresAnEncryptedPasswordThatLogsIn() throws Exception {
        Screens.edt(() -> {
            LoginScreen.initUI();
            // The new-user link is a label, so a MOUSE_CLICKED event is dispatched to it instead
            // of calling doClick.
            LoginScreen.newUserLabel.dispatchEvent(new MouseEvent(LoginScreen.newUserLabel, MouseEvent.MOUSE_CLICKED,
                    System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1));
            // the dialog shows with its fields laid out
            assertTrue(Screens.all(Screens.window("Create New User"), JTextField.class).get(0).getWidth() > 0);
        });
        java.awt.Window dialog = Screens.window("Create New User");
        Screens.edt(() -> {
            List<JTextField> fields = Screens.all(dialog, JTextField.class);
            // A name with an apostrophe is stored and logs in as typed; the query below doubles
            // the quote to match it.
            fields.get(0).setText("o'brien");
            fields.get(1).setText("s3cret");
            Screens.button(dialog, "Create").doClick();
        });
        String stored = Screens.rows("SELECT PASSWORD FROM VPB_PM_USERS WHERE USERNAME = 'o''brien'").get(0);
        assertNotEquals("s3cret", stored);
        assertEquals(0, LoginScreen.VPB_LoginUser("o'brien", "s3cret"));
        Screens.login("o'brien", "s3cret");
        assertWelcomed("o'brien");
    }

    @Test
    void changedMasterPasswordReplacesTheOldOne() throws Exception {
        // After the change the old password is refused and PASSWORDNUMBER reads 2.
        assertEquals(Constants.SUCCESS, LoginScreen.VPB_UpdateUser("admin", "n3w"));
        assertEquals(0, LoginScreen.VPB_LoginUser("admin", "n3w"));
        assertEquals(-1000, LoginScreen.VPB_LoginUser("admin", "<DEFAULT_PASSWORD>"));
        assertEquals(List.of("2"), Screens.rows("SELECT PASSWORDNUMBER FROM VPB_PM_USERS WHERE USERNAME = 'admin'"));
    }
}
