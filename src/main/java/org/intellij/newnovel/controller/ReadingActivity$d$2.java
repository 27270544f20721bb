package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

class ReadingActivity$d$2 implements SweetAlertDialog.OnSweetClickListener {
   ReadingActivity.d task;

   static {
      // Two entries, one for the constructor and one for onClick(). Keep them in step with the members.
      fixHelper.fixfunc(new int[]{2601, 2602});
   }

    ReadingActivity$d$2(ReadingActivity.d outer) {
      this.task = outer;
   }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // do not switch: the list closes too
        dialog.dismiss();
        task.closeList();
    }
}
