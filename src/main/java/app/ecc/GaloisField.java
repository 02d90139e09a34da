/*
 * Builds power and logarithm tables for a finite field of size elements, so a multiplication is
 * two lookups and an addition. The static fields are ready-made fields, and zero is the shared
 * zero polynomial that GaloisPoly returns.
 */
package app.ecc;

public final class GaloisField {
   public static final GaloisField FIELD_1024_PRIMITIVE = new GaloisField(1033, 1024, 1);
   public static final GaloisField FIELD_16_PRIMITIVE = new GaloisField(19, 16, 1);
   public static final GaloisField FIELD_256_PRIMITIVE = new GaloisField(285, 256, 0);
   public static final GaloisField FIELD_256_PRIMITIVE_ALT = new GaloisField(301, 256, 1);
   public static final GaloisField FIELD_4096_PRIMITIVE = new GaloisField(4201, 4096, 1);
   public static final GaloisField FIELD_64_PRIMITIVE = new GaloisField(67, 64, 1);
   public final int[] expTable;
   public final int generatorBase;
   public final int[] logTable;
   public final int primitive;
   public final int size;
   public final GaloisPoly zero;

   public GaloisField(int primitive, int size, int generatorBase) {
      this.primitive = primitive;
      this.size = size;
      this.generatorBase = generatorBase;
      this.expTable = new int[size];
      this.logTable = new int[size];
      int value = 1;

      // Build the exponent table, reducing by the primitive polynomial on overflow.
      for(int i = 0; i < size; ++i) {
         // Example for size 16 and primitive 19: the values run 1, 2, 4, 8, then 16 reduces to (16
         // ^ 19) & 15 = 3, followed by 6, 12 and 11.
         this.expTable[i] = value;
         value <<= 1;
         if (value >= size) {
            value = (value ^ primitive) & size - 1;
         }
      }

      // Stops one short because in GF(16) exp[15] is 1 again and would overwrite log[1] = 0.
      // log[0] is left without meaning, which multiply avoids by testing for zero.
      for(int i = 0; i < size - 1; ++i) {
         this.logTable[this.expTable[i]] = i;
      }

      this.zero = new GaloisPoly(this, new int[]{0});
      new GaloisPoly(this, new int[]{1});
   }

   /**
    * Adds logarithms modulo size - 1, and either operand 0 gives 0. In the 16-element field, 3 * 3
    * gives log[3] = 4, then 4 + 4 = 8, and exp[8] = 5.
    */
   public final int multiply(int left, int right) {
      if (left != 0 && right != 0) {
         int[] exp = this.expTable;
         int[] log = this.logTable;
         return exp[(log[left] + log[right]) % (this.size - 1)];
      } else {
         return 0;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GF(0x");
      builder.append(Integer.toHexString(this.primitive));
      builder.append(',');
      builder.append(this.size);
      builder.append(')');
      return builder.toString();
   }
}
