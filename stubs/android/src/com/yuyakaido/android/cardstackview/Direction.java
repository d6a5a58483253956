// Stand-in for the card-stack-view library (com.yuyakaido.android:card-stack-view), which no
// Maven repository here serves: only the swipe directions the app names.
package com.yuyakaido.android.cardstackview;

public enum Direction {
    Left,
    Right,
    Top,
    Bottom
}
