/*
 * Exposes one integer ID for the connected-accounts screen as a public static field.
 */
package app.accounts.ids;

public final class ConnectedAccountsLayoutIds {
  public static int activity_connected_accounts = 2131558428;
}
