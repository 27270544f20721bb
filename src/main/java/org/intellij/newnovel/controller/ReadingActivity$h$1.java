package org.intellij.newnovel.controller;

import com.ali.fixHelper;

class ReadingActivity$h$1 implements Runnable {
   // Field name is resolved by the native hot-fix code
   ReadingActivity.h val$a;

   static {
      // Two entries, matching the constructor and run(). Change both together.
      fixHelper.fixfunc(new int[]{6490, 6491});
   }

    ReadingActivity$h$1(ReadingActivity.h outer) {
      this.val$a = outer;
   }

    @Override
    public void run() {
        // on the main thread once a page is spoken
        val$a.next();
    }
}
