// Replacement for the SwipyRefreshLayout library (not served): the edge that was pulled.
package com.orangegangsters.github.swipyrefreshlayout.library;

public enum SwipyRefreshLayoutDirection {
    TOP, BOTTOM, BOTH
}
