/*
 * Mutable holder for spacing, visibility, column and row indexes and a vh reference. The setters
 * write the fields directly with no checks, and only the vh field has a getter.
 */
package unnamed;

public final class ViewState2 {
    public int spacing;
    public boolean visible;

    public int columnIndex;
    public int rowIndex;

    public vh adapter;

    public vh getAdapter() {
        return adapter;
    }

    public void setSpacing(int offset) {
        spacing = offset;
    }

    public void setVisible(boolean isVisible) {
        visible = isVisible;
    }

    public void setColumnIndex(int column) {
        columnIndex = column;
    }

    public void setAdapter(vh adapter) {
        this.adapter = adapter;
    }

    public void setRowIndex(int row) {
        rowIndex = row;
    }
}
