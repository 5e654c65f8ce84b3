/*
 * Fixed integer ids keyed by property name, numbered upward from zero.
 */
package br.gov.obletor.habitacao;

@SuppressWarnings("all")
public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int selected = 2;

  public static final int text = 3;
}
