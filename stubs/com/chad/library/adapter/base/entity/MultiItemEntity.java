// Stand-in for BRVAH 2.x MultiItemEntity (com.chad.library), not the real library.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
