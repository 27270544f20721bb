// Replacement for the SwipeMenuListView library's menu: the items of one row's menu.
package com.baoyz.swipemenulistview;

public class SwipeMenu {
}
