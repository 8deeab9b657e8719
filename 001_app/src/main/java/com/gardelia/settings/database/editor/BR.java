package com.gardelia.settings.database.editor;

/**
 * Ids of the layout variables, as the data-binding compiler would generate them. The values are
 * the ones the callers pass as literals (ContentAdapter: chipItem 1, SearchResultAdapter:
 * tableItem 4, OnBoardingFragment: viewModel 9).
 */
public class BR {
  public static final int _all = 0;

  public static final int chipItem = 1;

  public static final int backupInfo = 2;

  public static final int setting = 3;

  public static final int tableItem = 4;

  public static final int settingsTable = 5;

  public static final int universalViewModel = 6;

  public static final int viewModel = 9;
}
