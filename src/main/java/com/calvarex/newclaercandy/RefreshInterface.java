/*
 * Holds the nested Refreshable type, whose one method asks an object to refresh itself.
 */
package com.calvarex.newclaercandy;

public interface RefreshInterface {
    interface Refreshable {
        void refresh();
    }
}
