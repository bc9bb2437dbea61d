package com.zenbetra.eprofit.widget.LockPattern;

/**
 * One point of the 3x3 gesture grid. Two cells at the same row and column are equal, so drawn
 * patterns (lists of cells) can be compared.
 */
public class Cell {
    private final int row;
    private final int column;

    public Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Cell)) {
            return false;
        }
        Cell other = (Cell) o;
        return row == other.row && column == other.column;
    }

    @Override
    public int hashCode() {
        return row * 3 + column;
    }

    @Override
    public String toString() {
        return "(row=" + row + ",clmn=" + column + ")";
    }
}
