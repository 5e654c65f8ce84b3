/*
 * Empty public class with no fields or methods; only its name is declared.
 */
package br.gov.obletor.habitacao;

public class DataBindingTriggerClass {
}
