/*
 * Paints a table cell as a button whose text is the cell value, with a black foreground and a
 * background chosen by focus. One instance serves every cell, since the render method reconfigures
 * and returns itself.
 */
package passwordmanager;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

class ClientsTableButtonRenderer extends JButton implements TableCellRenderer {

  public ClientsTableButtonRenderer(Icon icon) {

    setIcon(icon);
    setBorderPainted(true);

    setFocusPainted(true);

    setContentAreaFilled(false);
    // Opacity lets the background color show even though content-area filling is turned off.
    setOpaque(true);

  }

  public ClientsTableButtonRenderer(String ButtonName) {
    super();
    setText(ButtonName);
    setOpaque(true);

  }

  public ClientsTableButtonRenderer() {
    super();
    setOpaque(true);

  }

  @Override
  public Component getTableCellRendererComponent(JTable table, Object value,
          boolean isSelected, boolean hasFocus, int row, int column) {
    // The focus check below overwrites the background set here, so only focus decides it:
    // lightGray when focused, the look-and-feel Button.background otherwise.
    if (isSelected) {
      setForeground(Color.BLACK);
    } else {
      setForeground(Color.BLACK);
      setBackground(UIManager.getColor("Button.background"));
    }
    if (hasFocus) {
      setForeground(Color.BLACK);
      setBackground(Color.lightGray);
    } else {
      setForeground(Color.BLACK);
      setBackground(UIManager.getColor("Button.background"));
    }
    if (column == Constants.OPEN_ACCOUNT_COLUMN) {

      setToolTipText(Constants.ViewButtonJTable);

    }

    // Show the cell value as the button text
    setText((value == null) ? "" : value.toString());
    return this;
  }

}
