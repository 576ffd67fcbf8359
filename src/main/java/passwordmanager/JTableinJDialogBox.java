/*
 * Opens a dialog that lists a string matrix in a scrolling JTable; the constructor builds, sizes
 * and shows it, and closing it disposes it.
 */
package passwordmanager;

import java.awt.BorderLayout;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class JTableinJDialogBox extends JDialog {

    public JTableinJDialogBox(String Title, String[][] data, String[] columnNames) {

        setTitle(Title);
        setSize(100, 200);
        setLocationRelativeTo(null);

        setLayout(new BorderLayout());
        JTable vpbDialogTable = new JTable(data, columnNames);

        add(new JScrollPane(vpbDialogTable,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED),
                BorderLayout.CENTER);

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // pack replaces the 100 by 200 size with the scroll pane's preferred size.
        pack();
        this.setVisible(true);

    }

    /**
     * Demo with one row and three columns; it centers the dialog again after pack.
     */
    public static void main(String[] args) {

        String data[][] = {{"bla", "bla", "ha"}};
        String cols[] = {"col1", "col2", "ha"};
        JTableinJDialogBox HistoricPasswords = new JTableinJDialogBox("Historic Passwords", data, cols);
        HistoricPasswords.setLocationRelativeTo(null);

    }

}
