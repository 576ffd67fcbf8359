/*
 * Drives the dashboard through its real Swing components and checks both what it shows and what
 * lands in the SQLite file. Each test logs in, then clicks buttons, types into fields and clicks
 * table cells on the event thread through Screens. It reads DashboardScreen's private static
 * members by reflection, so renaming one of those fields makes Screens.dash throw. Saved passwords
 * are read straight from the database and decrypted with the Constants key and IV, which shows
 * they are stored encrypted and can be read back. The helpers above the tests bundle the repeated
 * steps: filling the add form, reading a table column and checking which panel shows.
 */
package passwordmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

class DashboardScreenTest extends Screens {

    /**
     * The field is read fresh on each call rather than cached, so the result is whatever the field
     * holds at that moment.
     */
    private static JFrame frame() throws Exception {
        return Screens.dash("DBmainFrame");
    }

    private static JTable table() throws Exception {
        return Screens.dash("LP_table");
    }

    /**
     * A member that isn't a text component fails here with ClassCastException, and a missing one
     * fails with NoSuchFieldException from Screens.dash.
     */
    private static String text(String member) throws Exception {
        return ((JTextComponent) Screens.dash(member)).getText();
    }

    /**
     * Changes a Swing component, so callers invoke it inside Screens.edt.
     */
    private static void type(String member, String value) throws Exception {
        ((JTextComponent) Screens.dash(member)).setText(value);
    }

    /**
     * The dashboard's outcomes are read from LoginScreen's static status label, which these tests
     * expect the dashboard to write to.
     */
    private static String status() {
        return LoginScreen.statusLabel.getText();
    }

    /**
     * Uses the Constants key and IV that the tests expect the application to encrypt with;
     * AESencrp turns any cipher failure into IllegalArgumentException.
     */
    private static String decrypt(String encrypted) {
        return AESencrp.decrypt(Constants.key, Constants.initVector, encrypted);
    }

    // Add , fill the form , Save
    private static void add(String name, String user, String password, String url, String details) throws Exception {
        // Runs as one event-thread step. doClick runs Add's handler before the fields are typed,
        // and Save's handler has finished by the time the caller continues, so the next assertion
        // sees its result.
        Screens.edt(() -> {
            Screens.button(frame(), "Add").doClick();
            type("AP_AccountNameTextField", name);
            type("AP_UserNameTextField", user);
            type("AP_PasswordTextField", password);
            type("AP_WebsiteURLValue", url);
            type("AP_AdditionalDetailsValue", details);
            Screens.button(frame(), "Save").doClick();
        });
    }

    /**
     * The list is filled inside the event-thread step and returned after it. getRowCount and
     * getValueAt work on rows as the table shows them, so a filter's effect shows up here.
     * String.valueOf turns a number cell into text such as "1".
     */
    private static List<String> shownColumn(int column) throws Exception {
        List<String> shown = new java.util.ArrayList<>();
        Screens.edt(() -> {
            for (int row = 0; row < table().getRowCount(); row++) {
                shown.add(String.valueOf(table().getValueAt(row, column)));
            }
        });
        return shown;
    }

    // only the named panel of the four shows
    private static void assertOnlyShown(String panel) throws Exception {
        // The expected visibility is true only for the named panel and false for the other three;
        // the panel name is the message, so a failure says which panel was wrong.
        for (String p : new String[]{"ListPanel", "AddPanel", "ViewPanel", "EditPanel"}) {
            assertEquals(p.equals(panel), ((JPanel) Screens.dash(p)).isVisible(), p);
        }
    }

    @Test
    void listShowsTheUsersAccountsAndTheFiltersNarrowThem() throws Exception {
        Screens.login("admin", "<DEFAULT_PASSWORD>");
        add("yahoo", "joe", "pw1", "https://mail.yahoo.example", "");
        add("github", "ann", "pw2", "www.github.example", "");
        // Ids follow the order of adding. Account names are shown upper-cased ("yahoo" as
        // "YAHOO"), while user names and URLs appear as typed.
        assertEquals(List.of("1", "2"), shownColumn(Constants.ACCOUNT_ID_COLUMN));
        assertEquals(List.of("YAHOO", "GITHUB"), shownColumn(Constants.ACCOUNT_NAME_COLUMN));
        assertEquals(List.of("joe", "ann"), shownColumn(Constants.USER_NAME_COLUMN));
        assertEquals(List.of("https://mail.yahoo.example", "www.github.example"), shownColumn(Constants.OPEN_URL_COLUMN));

        // Each row holds the filter field, the text typed into it and the one account name
        // expected to remain. The cases show matching on part of a value regardless of case: "yah"
        // keeps YAHOO, "ANN" keeps user ann, "MAIL" keeps mail.yahoo.example and "2" keeps only id
        // 2.
        String[][] filters = {
            {"filterAccountIDText", "2", "GITHUB"},
            {"filterAccountNameText", "yah", "YAHOO"},
            {"filterUserNameText", "ANN", "GITHUB"},
            {"filterURLText", "MAIL", "YAHOO"}};
        for (String[] f : filters) {
            Screens.edt(() -> type(f[0], f[1]));
            assertEquals(List.of(f[2]), shownColumn(Constants.ACCOUNT_NAME_COLUMN), f[0]);
            // Emptying the field restores the full list, so each case filters from both accounts.
            Screens.edt(() -> type(f[0], ""));
        }

        // Clicking Add and then List returns from the add form to the list, which is then the only
        // panel shown, with the list status message.
        Screens.edt(() -> {
            Screens.button(frame(), "Add").doClick();
            Screens.button(frame(), "List").doClick();
        });
        assertOnlyShown("ListPanel");
        assertEquals(Constants.STATUS_LABEL_LIST_MESSAGE, status());
    }

    @Test
    void addSavesTheAccountAndRefusesAnEmptyOrUsedName() throws Exception {
        Screens.login("admin", "<DEFAULT_PASSWORD>");
        add("yahoo", "joe", "pw1", "www.yahoo.example", "notes");
        assertEquals(Constants.DATA_SAVED_SUCCESSFULLY, status());
        assertOnlyShown("ListPanel");
        assertEquals(List.of("YAHOO"), shownColumn(Constants.ACCOUNT_NAME_COLUMN));
        // The stored text differs from pw1 yet decrypts to it, and the single history row holds
        // exactly the same stored text.
        String stored = Screens.rows("SELECT PASSWORD FROM VPB_ACCOUNTS WHERE ACCOUNT_NAME = 'YAHOO' AND VPB_USERNAME = 'admin'").get(0);
        assertNotEquals("pw1", stored);
        assertEquals("pw1", decrypt(stored));
        assertEquals(List.of(stored), Screens.rows("SELECT PASSWORD FROM VPB_PASS_HISTORY"));

        // With one account saved, Add offers 2 as the next id.
        Screens.edt(() -> Screens.button(frame(), "Add").doClick());
        assertEquals("2", ((JLabel) Screens.dash("AP_AccountIDValue")).getText());

        // An empty name is refused with its own message.
        add("", "joe", "pw2", "", "");
        assertEquals(Constants.DATA_CANT_BE_SAVED_WRONG_NULL_ACCOUNT_NAME, status());
        // "Yahoo" differs from the saved "YAHOO" only in case and is still refused as already
        // used.
        add("Yahoo", "joe", "pw3", "", "");
        assertEquals(Constants.UNIQUE_CONSTRAINT_ERROR, status());
        // After both refusals the add form stays open, and the counts show that neither refused
        // save wrote to the accounts table or the history table.
        assertOnlyShown("AddPanel");
        assertEquals(List.of("1"), Screens.rows("SELECT COUNT(*) FROM VPB_ACCOUNTS"));
        assertEquals(List.of("1"), Screens.rows("SELECT COUNT(*) FROM VPB_PASS_HISTORY"));

        // Clear empties each of the five add-form fields.
        Screens.edt(() -> Screens.button(frame(), "Clear").doClick());
        for (String field : new String[]{"AP_AccountNameTextField", "AP_UserNameTextField", "AP_PasswordTextField", "AP_WebsiteURLValue", "AP_AdditionalDetailsValue"}) {
            assertEquals("", text(field), field);
        }
    }

    @Test
    void openAccountShowsItAndItsCurrentAndOldPasswords() throws Exception {
        Screens.login("admin", "<DEFAULT_PASSWORD>");
        add("yahoo", "joe", "pw1", "www.yahoo.example", "notes");
        // the first password is older than the change below
        Screens.edt(() -> SQLLiteDatabaseOperation.VPB_EXECUTESQL("UPDATE VPB_PASS_HISTORY SET PASSWORD_CREATION_TIME = '2020-01-01 00:00:00', PASSWORD_DEAD_TIME = '2020-01-01 00:00:00'"));
        // and the same password was used once before , until 2019-06-01
        Screens.edt(() -> SQLLiteDatabaseOperation.VPB_EXECUTESQL("INSERT INTO VPB_PASS_HISTORY SELECT ACCOUNT_ID, PASSWORD, VPB_USERNAME, '2019-01-01 00:00:00', '2019-06-01 00:00:00' FROM VPB_PASS_HISTORY"));

        // Clicking the open column of the first row shows the view panel filled from that account.
        Screens.edt(() -> Screens.click(table(), 0, Constants.OPEN_ACCOUNT_COLUMN));
        assertOnlyShown("ViewPanel");
        // The password is masked with more asterisks than pw1 has characters.
        assertEquals(List.of("1", "YAHOO", "joe", "**************", "www.yahoo.example", "notes"),
                List.of(text("VP_AccountIDValue"), text("VP_AccountNameValue"), text("VP_UserNameValue"),
                        text("VP_PasswordValue"), text("VP_WebsiteURLValue"), text("VP_AdditionalDetailsValue")));
        String created = Screens.rows("SELECT ACCOUNT_CREATION FROM VPB_ACCOUNTS").get(0);
        // The creation label shows the stored ACCOUNT_CREATION value as formatted by
        // Function_SQLLiteDateTimeFormat.
        assertEquals(DashboardScreen.Function_SQLLiteDateTimeFormat(created), ((JLabel) Screens.dash("VP_FirstTimeCreationDateValue")).getText());

        // View Current Password replaces the mask with the decrypted password.
        Screens.edt(() -> Screens.button(frame(), "View Current Password").doClick());
        assertEquals("pw1", text("VP_PasswordValue"));

        // One event-thread step: Edit, unlock the password field, type pw2, Update, reopen the
        // account and open its password history.
        Screens.edt(() -> {
            Screens.button(frame(), "Edit").doClick();
            ((AbstractButton) Screens.dash("EP_EditPasswordBtn")).doClick();
            type("EP_PasswordValue", "pw2");
            ((AbstractButton) Screens.dash("EP_UpdateBtn")).doClick();
            Screens.click(table(), 0, Constants.OPEN_ACCOUNT_COLUMN);
            ((AbstractButton) Screens.dash("VP_ViewHistoricPasswordBtn")).doClick();
        });
        // Screens.window polls until the history window is showing.
        JTable history = Screens.all(Screens.window("Historic Passwords"), JTable.class).get(0);
        // Three rows, newest first: pw2 still in use ("Present"), then pw1 from the 2020 row,
        // whose end isn't "Present", then pw1 from the 2019 row with its stored end time. Column 1
        // holds the decrypted password and column 2 holds the end time.
        assertEquals(3, history.getRowCount());
        assertEquals(List.of("pw2", "Present"), List.of(history.getValueAt(0, 1), history.getValueAt(0, 2)));
        assertEquals("pw1", history.getValueAt(1, 1));
        assertNotEquals("Present", history.getValueAt(1, 2));
        assertEquals(List.of("pw1", "2019-06-01 00:00:00"), List.of(history.getValueAt(2, 1), history.getValueAt(2, 2)));
    }

    @Test
    void editUpdatesTheLoggedInUsersAccountOnly() throws Exception {
        // Adds a second master user, so the same account name can exist for two users.
        LoginScreen.VPB_CreateUser("'bob'", "bobpw");
        Screens.login("admin", "<DEFAULT_PASSWORD>");
        add("mail", "joe", "adminpw", "www.mail.example", "admin notes");
        add("bank", "joe", "bankpw", "", "");
        Screens.login("bob", "bobpw");
        // Bob also saves a "mail" account, so that name is in use for two users at once.
        add("mail", "bobby", "bobpw1", "www.mail.example", "bob notes");
        Screens.login("admin", "<DEFAULT_PASSWORD>");

        // Row 0 shows admin's notes, not bob's, so the list holds only the logged-in user's
        // accounts.
        Screens.edt(() -> Screens.click(table(), 0, Constants.OPEN_ACCOUNT_COLUMN));
        assertEquals("admin notes", text("VP_AdditionalDetailsValue"));
        // The edit column opens the edit panel filled from the same account.
        Screens.edt(() -> Screens.click(table(), 0, Constants.EDIT_ACCOUNT_COLUMN));
        assertOnlyShown("EditPanel");
        assertEquals("admin notes", text("EP_AdditionalDetailsValue"));
        // EP_EditPasswordBtn puts the decrypted password into the field.
        Screens.edt(() -> ((AbstractButton) Screens.dash("EP_EditPasswordBtn")).doClick());
        assertEquals("adminpw", text("EP_PasswordValue"));

        // a name in use is refused , with no history row for the refused password
        Screens.edt(() -> {
            type("EP_AccountNameValue", "bank");
            type("EP_PasswordValue", "refusedpw");
            ((AbstractButton) Screens.dash("EP_UpdateBtn")).doClick();
        });
        assertEquals(Constants.UNIQUE_CONSTRAINT_ERROR, status());
        assertOnlyShown("EditPanel");
        // Admin's two adds left two history rows, and the refused update added none.
        String history = "SELECT COUNT(*) FROM VPB_PASS_HISTORY WHERE VPB_USERNAME = 'admin'";
        assertEquals(List.of("2"), Screens.rows(history));

        // with a new password
        Screens.edt(() -> {
            type("EP_AccountNameValue", "mail");
            type("EP_UserNameValue", "joe2");
            type("EP_PasswordValue", "adminpw2");
            ((AbstractButton) Screens.dash("EP_UpdateBtn")).doClick();
        });
        assertEquals(Constants.DATA_SAVED_SUCCESSFULLY, status());
        assertOnlyShown("ListPanel");
        // Admin and bob each have an account with id 1, since ids are counted per user, so every
        // query also names VPB_USERNAME.
        String account = "FROM VPB_ACCOUNTS WHERE ACCOUNT_ID = 1 AND VPB_USERNAME = ";
        assertEquals(List.of("joe2"), Screens.rows("SELECT USERNAME " + account + "'admin'"));
        assertEquals("adminpw2", decrypt(Screens.rows("SELECT PASSWORD " + account + "'admin'").get(0)));
        // Bob's account with the same id keeps its password.
        assertEquals("bobpw1", decrypt(Screens.rows("SELECT PASSWORD " + account + "'bob'").get(0)));
        // The new password adds one history row.
        assertEquals(List.of("3"), Screens.rows(history));

        // without one
        Screens.edt(() -> {
            // Editing only the URL leaves the password and the history count as they were.
            Screens.click(table(), 0, Constants.EDIT_ACCOUNT_COLUMN);
            type("EP_WebsiteURLValue", "https://mail.example");
            ((AbstractButton) Screens.dash("EP_UpdateBtn")).doClick();
        });
        assertOnlyShown("ListPanel");
        assertEquals(List.of("https://mail.example"), Screens.rows("SELECT WEBSITE_URL " + account + "'admin'"));
        assertEquals("adminpw2", decrypt(Screens.rows("SELECT PASSWORD " + account + "'admin'").get(0)));
        assertEquals(List.of("3"), Screens.rows(history));
    }

    @Test
    void generatedPasswordsFollowTheChoices() {
        String special = "@%$-_()#*&^%", numbers = "0123456789", capitals = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String[] yesNo = {"Yes", "No"};
        // The length starts at 4 and grows by 2 per combination, so the eight Yes/No combinations
        // ask for 4, 6, ... up to 18 characters.
        int length = 4;
        for (String useSpecial : yesNo) {
            for (String useNumbers : yesNo) {
                for (String useMix : yesNo) {
                    String pass = DashboardScreen.Function_GeneratePassword(length, useSpecial, useNumbers, useMix);
                    String asked = useSpecial + useNumbers + useMix + " " + pass;
                    // Checks that each character class appears exactly when its option is Yes,
                    // that lowercase letters always appear, and that no character falls outside
                    // letters, digits and the special set.
                    assertEquals(length, pass.length(), asked);
                    assertEquals(useSpecial.equals("Yes"), pass.chars().anyMatch(c -> special.indexOf(c) >= 0), asked);
                    assertEquals(useNumbers.equals("Yes"), pass.chars().anyMatch(c -> numbers.indexOf(c) >= 0), asked);
                    assertEquals(useMix.equals("Yes"), pass.chars().anyMatch(c -> capitals.indexOf(c) >= 0), asked);
                    assertTrue(pass.chars().anyMatch(Character::isLowerCase), asked);
                    assertTrue(pass.chars().allMatch(c -> Character.isLetterOrDigit(c) || special.indexOf(c) >= 0), asked);
                    length += 2;
                }
            }
        }
    }

    @Test
    void setThisPasswordPutsTheGeneratedOneIntoTheEditPanel() throws Exception {
        Screens.login("admin", "<DEFAULT_PASSWORD>");
        add("yahoo", "joe", "pw1", "", "");
        Screens.edt(() -> {
            Screens.click(table(), 0, Constants.EDIT_ACCOUNT_COLUMN);
            ((AbstractButton) Screens.dash("EP_GeneratePasswordBtn")).doClick();
        });
        Window dialog = Screens.window("Generate Password");
        String[] generated = new String[1];
        Screens.edt(() -> {
            // Index 8 of the first combo box is the choice that the check below expects to give 12
            // characters.
            Screens.all(dialog, JComboBox.class).get(0).setSelectedIndex(8);
            Screens.button(dialog, "Generate Password").doClick();
            // Re-Generate runs after Generate, and the label read afterwards holds the latest
            // password after the "New Password :" prefix.
            Screens.button(dialog, "Re-Generate").doClick();
            for (JLabel label : Screens.all(dialog, JLabel.class)) {
                if (label.getText().startsWith("New Password :")) {
                    generated[0] = label.getText().substring("New Password :".length());
                }
            }
            // Set This Password copies the password into the edit panel's field, makes that field
            // editable and closes the dialog, as the checks below show.
            Screens.button(dialog, "Set This Password").doClick();
        });
        assertEquals(12, generated[0].length());
        assertEquals(generated[0], text("EP_PasswordValue"));
        assertTrue(((JTextField) Screens.dash("EP_PasswordValue")).isEditable());
        assertFalse(dialog.isDisplayable());
        // Update saves the generated password encrypted, in place of pw1.
        Screens.edt(() -> ((AbstractButton) Screens.dash("EP_UpdateBtn")).doClick());
        assertEquals(generated[0], decrypt(Screens.rows("SELECT PASSWORD FROM VPB_ACCOUNTS").get(0)));
    }

    @Test
    void changePasswordChecksTheOldOneAndTheConfirmation() throws Exception {
        Screens.login("admin", "<DEFAULT_PASSWORD>");
        Screens.edt(() -> Screens.button(frame(), "ChangePassword").doClick());
        Window dialog = Screens.window("Change Password");
        // Each case holds the old password, the new password, the confirmation and the expected
        // status message. The three refusals come first, so the last case can still use the
        // original password.
        String[][] cases = {
            {"wrong", "n3w", "n3w", "Wrong Password Enetered ,Try Again"},
            {"<DEFAULT_PASSWORD>", "n3w", "n4w", "New Password and Confirm Password are not same . Try Again"},
            {"<DEFAULT_PASSWORD>", "", "", "Password Field is Null . Please Re-Enter"},
            {"<DEFAULT_PASSWORD>", "n3w", "n3w", "Password Change Successful"}};
        for (String[] c : cases) {
            // Checked before every case, so each refusal is shown to leave the original password
            // working.
            assertEquals(0, LoginScreen.VPB_LoginUser("admin", "<DEFAULT_PASSWORD>"));
            Screens.edt(() -> {
                List<JTextField> fields = Screens.all(dialog, JTextField.class);
                // The first three text fields in component order are old, new and confirm.
                for (int i = 0; i < 3; i++) {
                    fields.get(i).setText(c[i]);
                }
                Screens.button(dialog, "Update").doClick();
            });
            assertEquals(c[3], status());
        }
        assertEquals(0, LoginScreen.VPB_LoginUser("admin", "n3w"));
        // One successful change leaves PASSWORDNUMBER at 2.
        assertEquals(List.of("2"), Screens.rows("SELECT PASSWORDNUMBER FROM VPB_PM_USERS WHERE USERNAME = 'admin'"));
    }

    @Test
    void datesAreShownInTheViewFormatAndAboutUsOpens() throws Exception {
        // 2026-03-04 05:06:07 becomes "Wed 04 Mar 2026 05:06:07"; startsWith leaves whatever
        // follows unchecked.
        assertTrue(DashboardScreen.Function_SQLLiteDateTimeFormat("2026-03-04 05:06:07").startsWith("Wed 04 Mar 2026 05:06:07"));
        assertTrue(DashboardScreen.Function_SQLLiteDateTimeFormat("2026-12-28 10:00:00").startsWith("Mon 28 Dec 2026 10:00:00"));

        Screens.login("admin", "<DEFAULT_PASSWORD>");
        AbstractButton aboutUs = Screens.button(frame(), "About Us");
        // Uses invokeLater instead of Screens.edt, so the test thread doesn't wait for the click
        // handler and can poll for the dialog while the handler runs.
        SwingUtilities.invokeLater(aboutUs::doClick);
        Window dialog = Screens.window("AboutUs");
        // The About Us dialog has at least one label with an icon.
        assertTrue(Screens.all(dialog, JLabel.class).stream().anyMatch(l -> l.getIcon() != null));
    }
}
