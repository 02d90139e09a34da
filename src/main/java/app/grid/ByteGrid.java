/*
 * Fixed-size byte grid stored row-major as cells[y][x], with width columns and height rows;
 * coordinates outside that range throw ArrayIndexOutOfBoundsException. Cells are set from ints or
 * booleans (1 or 0). toString prints each row as two-character cells, " 0", " 1" or two spaces for
 * any other value, and ends each row with a newline.
 */
package app.grid;

public final class ByteGrid {
    public final byte[][] cells;

    public final int width;
    public final int height;

    public ByteGrid(int width, int height) {
        cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte getCell(int x, int y) {
        return cells[y][x];
    }

    /**
     * The (byte) cast keeps only the low 8 bits, so 256 stores 0 and 255 stores -1.
     */
    public void setCell(int x, int y, int v) {
        cells[y][x] = (byte) v;
    }

    public void setFlag(int x, int y, boolean v) {
        cells[y][x] = (byte) (v ? 1 : 0);
    }

    @Override
    public String toString() {
        final int capacity = 2 * width * height + 2;
        final StringBuilder sb = new StringBuilder(capacity);
        for (int offsetY = 0; offsetY < height; offsetY++) {
            final byte[] rows = cells[offsetY];
            for (int offsetX = 0; offsetX < width; offsetX++) {
                final byte v = rows[offsetX];
                switch (v) {
                    case 0:
                        sb.append(" 0");
                        break;
                    case 1:
                        sb.append(" 1");
                        break;
                    default:
                        sb.append("  ");
                        break;
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
