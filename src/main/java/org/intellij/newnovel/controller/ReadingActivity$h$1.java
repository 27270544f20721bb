package org.intellij.newnovel.controller;

import com.ali.fixHelper;

class ReadingActivity$h$1 implements Runnable {
   ReadingActivity.h speaker;

   static {
      // Two entries, matching the constructor and run(). Change both together.
      fixHelper.fixfunc(new int[]{6490, 6491});
   }

    ReadingActivity$h$1(ReadingActivity.h outer) {
      this.speaker = outer;
   }

    @Override
    public void run() {
        // on the main thread once a page is spoken
        speaker.next();
    }
}
