// Stand-in do NetGames (biblioteca cliente): o que viaja entre os jogadores.
package br.ufsc.inf.leobr.cliente;

import java.io.Serializable;

public interface Jogada extends Serializable {
}
