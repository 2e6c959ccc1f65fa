// Stand-in do NetGames (biblioteca cliente).
package br.ufsc.inf.leobr.cliente.exception;

public class NaoPossivelConectarException extends Exception {
}
