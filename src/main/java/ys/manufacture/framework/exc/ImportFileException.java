/*
 * Checked exception with no fields or constructors of its own.
 */
package ys.manufacture.framework.exc;

public class ImportFileException extends Exception {
    private static final long serialVersionUID=-5936963773868038246L;

}
