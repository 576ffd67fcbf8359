/*
 * Gives every test class that extends it a fresh SQLite file, built from the SQL script before
 * each test, and disposes all windows after each test. Swing work goes through edt, which blocks
 * until the step finishes and rethrows its exception on the test thread. login, button, window,
 * all, dash and click find and drive components the way a user would. rows reads results straight
 * from the same file over its own connection, outside the application's code.
 */
package passwordmanager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/* Test helpers: a new database from Database/vpbpsswrdmngr.sql for each test , Swing work on the event thread , and the parts of a window */
abstract class Screens {

    @BeforeEach
    void newDatabaseForEachTest() throws Exception {
        newDatabase();
    }

    @AfterEach
    void closeWindowsAfterEachTest() throws Exception {
        closeWindows();
    }

    interface Step {
        void run() throws Exception;
    }

    /**
     * Windows are closed before the file is deleted, so no screen from the previous test stays
     * open over the new database; deleteIfExists also covers a first run with no file.
     */
    static void newDatabase() throws Exception {
        closeWindows();
        Files.deleteIfExists(Paths.get("Database/vpbpsswrdmngr.db"));
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:Database/vpbpsswrdmngr.db");
                Statement stmt = c.createStatement()) {
            stmt.executeUpdate(new String(Files.readAllBytes(Paths.get("Database/vpbpsswrdmngr.sql")), StandardCharsets.UTF_8));
        }
    }

    // first column of every row
    static List<String> rows(String sql) throws Exception {
        List<String> result = new ArrayList<>();
        // Every call opens and closes its own connection, and values are read as text, so COUNT(*)
        // comes back as "1".
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:Database/vpbpsswrdmngr.db");
                Statement stmt = c.createStatement(); ResultSet rs = stmt.executeQuery(sql)) {
            while (rs.next()) {
                result.add(rs.getString(1));
            }
        }
        return result;
    }

    /**
     * invokeAndWait blocks until the step ends and must not be called from the event thread
     * itself. Exceptions are caught inside the Runnable into a one-element array, because a
     * Runnable can't throw checked ones, and are rethrown here. Errors such as AssertionError
     * reach invokeAndWait, which reports them as InvocationTargetException.
     */
    static void edt(Step step) throws Exception {
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                step.run();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    /**
     * Window.getWindows also lists hidden windows, so those are disposed too.
     */
    static void closeWindows() throws Exception {
        edt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    // Types the credentials into a new Login Screen and clicks Login ; the DashBoard Screen opens on a later event
    static void login(String user, String password) throws Exception {
        closeWindows();
        edt(() -> {
            LoginScreen.initUI();
            // The first two text fields in component order are the user name and then the
            // password.
            List<JTextField> fields = all(LoginScreen.LSmainFrame, JTextField.class);
            fields.get(0).setText(user);
            fields.get(1).setText(password);
            LoginScreen.Login.doClick();
        });
        // This empty step waits until the events queued by Login have run, so the dashboard is
        // open when login returns.
        edt(() -> { });
    }

    /**
     * Walks the tree depth first in getComponents order, so a container comes before its children.
     * A JMenu's items are reached through its popup menu, and a JFrame's menu bar is searched as
     * well.
     */
    static <T extends Component> List<T> all(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container) c, type));
            }
            if (c instanceof JMenu) {
                found.addAll(all(((JMenu) c).getPopupMenu(), type));
            }
        }
        if (root instanceof JFrame && ((JFrame) root).getJMenuBar() != null) {
            found.addAll(all(((JFrame) root).getJMenuBar(), type));
        }
        return found;
    }

    /**
     * Returns the first button, in the order all finds them, whose text matches exactly, and fails
     * the test if none matches.
     */
    static AbstractButton button(Container root, String text) {
        for (AbstractButton b : all(root, AbstractButton.class)) {
            if (text.equals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * Checks showing Dialogs and Frames by title every 50 ms, up to 100 times, so it waits about
     * five seconds before failing.
     */
    static Window window(String title) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                String t = w instanceof Dialog ? ((Dialog) w).getTitle() : w instanceof Frame ? ((Frame) w).getTitle() : null;
                if (w.isShowing() && title.equals(t)) {
                    return w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no window " + title);
    }

    // a private static member of DashboardScreen
    @SuppressWarnings("unchecked")
    static <T> T dash(String name) throws Exception {
        java.lang.reflect.Field f = DashboardScreen.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(null);
    }

    // presses and releases the mouse on a cell of the table , as a user's click does
    static void click(JTable table, int row, int column) {
        // The point is the cell's centre: a cell at x 200 with width 100 gives x 250. The press
        // carries BUTTON1_DOWN_MASK and the release carries none, matching real mouse events.
        java.awt.Rectangle cell = table.getCellRect(row, column, true);
        int x = cell.x + cell.width / 2, y = cell.y + cell.height / 2;
        long now = System.currentTimeMillis();
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, now, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, now, 0, x, y, 1, false, MouseEvent.BUTTON1));
    }
}
