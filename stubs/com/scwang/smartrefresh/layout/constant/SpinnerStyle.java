// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.constant.SpinnerStyle): how a refresh header moves.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
