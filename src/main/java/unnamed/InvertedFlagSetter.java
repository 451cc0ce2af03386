/*
 * A no-argument function that calls a stored one-argument target with the negation of a stored
 * flag and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvertedFlagSetter implements Function0 {
   public final byte type;
   public final Function1 target;
   public final boolean flag;

   public InvertedFlagSetter(Function1 target, boolean flag, byte type) {
      this.type = type;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      // Both type codes take the same path, so type has no effect here; e.g. a stored flag of true
      // results in target.invoke(false).
      switch(this.type) {
      case 0:
         this.target.invoke(this.flag ^ true);
         return Unit.INSTANCE;
      default:
         this.target.invoke(this.flag ^ true);
         return Unit.INSTANCE;
      }
   }
}
