/*
 * Integer ids for data-binding variables: _all is zero and the seven named variables run from one
 * to seven.
 */
package com.obbezo.sqwy;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int adapterOfTool = 2;

  public static final int buttonStyle = 3;

  public static final int layoutManager = 4;

  public static final int str_login = 5;

  public static final int toolbarViewModel = 6;

  public static final int viewModel = 7;
}
