/*
 * Polynomial over a GaloisField with coefficients stored highest degree first. The coefficients
 * are kept normalized, so the first entry is non-zero unless the polynomial is the single-entry
 * zero {0}. Addition, monomial multiplication and printing build new instances through the
 * constructor, which restores that normalization.
 */
package app.ecc;

import java.util.Objects;

public final class GaloisPoly {
   public final int[] coefficients;
   public final GaloisField field;

   /**
    * Drops leading zeros, so {0, 0, 5} becomes {5} and an all-zero array becomes {0}; an empty
    * array throws. When nothing is stripped, the caller's array itself is kept, so later changes
    * to it alter this polynomial.
    */
   public GaloisPoly(GaloisField field, int[] values) {
      if (values.length != 0) {
         this.field = field;
         int length = values.length;
         if (length > 1 && values[0] == 0) {
            int firstNonZero;
            // Skip leading zero coefficients.
            for(firstNonZero = 1; firstNonZero < length && values[firstNonZero] == 0; ++firstNonZero) {
            }

            if (firstNonZero == length) {
               this.coefficients = new int[]{0};
            } else {
               int newLength = length - firstNonZero;
               this.coefficients = new int[newLength];
               System.arraycopy(values, firstNonZero, this.coefficients, 0, newLength);
            }
         } else {
            this.coefficients = values;
         }

      } else {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Adds by XOR of coefficients aligned at the low end. For example, {1, 2, 3} + {5, 6} copies 1,
    * then 2 ^ 5 = 7 and 3 ^ 6 = 5, giving {1, 7, 5}. A zero operand returns the other operand
    * itself, and leading terms that cancel are stripped by the constructor.
    */
   public final GaloisPoly add(GaloisPoly other) {
      if (this.field.equals(other.field)) {
         if (this.isZero()) {
            return other;
         } else if (other.isZero()) {
            return this;
         } else {
            int[] ownCoefficients = this.coefficients;
            int[] smaller = other.coefficients;
            int[] larger = ownCoefficients;
            if (ownCoefficients.length <= smaller.length) {
               larger = smaller;
               smaller = ownCoefficients;
            }

            int[] sum = new int[larger.length];
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);

            for(int index = lengthDiff; index < larger.length; ++index) {
               sum[index] = larger[index] ^ smaller[index - lengthDiff];
            }

            return new GaloisPoly(this.field, sum);
         }
      } else {
         throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
      }
   }

   /**
    * Degree counts from the end of the array, and any degree outside 0 to length - 1 throws
    * ArrayIndexOutOfBoundsException.
    */
   public final int getCoefficient(int degree) {
      int[] values = this.coefficients;
      return values[values.length - 1 - degree];
   }

   /**
    * Correct only because of normalization: a leading zero occurs only in {0}.
    */
   public final boolean isZero() {
      return this.coefficients[0] == 0;
   }

   /**
    * Scales every coefficient and shifts by appending degree zero entries at the low end. For
    * example, {1, 2} with degree 2 and coefficient 1 gives {1, 2, 0, 0}.
    */
   public final GaloisPoly multiplyByMonomial(int degree, int coefficient) {
      if (degree < 0) {
         throw new IllegalArgumentException();
      } else if (coefficient == 0) {
         return this.field.zero;
      } else {
         int length = this.coefficients.length;
         int[] product = new int[degree + length];

         for(int i = 0; i < length; ++i) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
         }

         return new GaloisPoly(this.field, product);
      }
   }

   /**
    * Prints terms from the highest degree down and skips zeros, writing each coefficient as a
    * power of a through the log table. In GF(16), {1, 0, 2} prints as x^2 + a because log[2] = 1.
    */
   @Override
   public final String toString() {
      StringBuilder result = new StringBuilder((this.coefficients.length - 1) * 8);
      int degree = this.coefficients.length;

      while(true) {
         --degree;
         if (degree < 0) {
            return result.toString();
         }

         int coefficient = this.getCoefficient(degree);
         if (coefficient != 0) {
            if (coefficient < 0) {
               result.append(" - ");
               coefficient = -coefficient;
            } else if (result.length() > 0) {
               result.append(" + ");
            }

            if (degree == 0 || coefficient != 1) {
               GaloisField gf = this.field;
               Objects.requireNonNull(gf);
               if (coefficient == 0) {
                  throw new IllegalArgumentException();
               }

               int alphaPower = gf.logTable[coefficient];
               if (alphaPower == 0) {
                  result.append('1');
               } else if (alphaPower == 1) {
                  result.append('a');
               } else {
                  result.append("a^");
                  result.append(alphaPower);
               }
            }

            if (degree != 0) {
               if (degree == 1) {
                  result.append('x');
               } else {
                  result.append("x^");
                  result.append(degree);
               }
            }
         }
      }
   }
}
