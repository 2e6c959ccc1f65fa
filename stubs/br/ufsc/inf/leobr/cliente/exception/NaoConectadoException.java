// Stand-in do NetGames (biblioteca cliente).
package br.ufsc.inf.leobr.cliente.exception;

public class NaoConectadoException extends Exception {
}
