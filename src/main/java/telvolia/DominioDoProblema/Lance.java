/*
 * Carries one move between the players: the card played, the card discarded, the turn, the deck,
 * whose turn it is, both players and a result code. As a Jogada the whole object is serialized and
 * sent, and it only stores values, with no logic of its own.
 */
package telvolia.DominioDoProblema;

import br.ufsc.inf.leobr.cliente.Jogada;

public class Lance implements Jogada {

    protected Carta cartaMao;
    protected Carta cartaDescartada;
    protected int turno;
    /**
     * The deck travels with the move, and InterfaceMesa passes it on when redrawing after a
     * received move.
     */
    protected Baralho baralho;
    protected Jogador jogadorDaVez;
    protected Jogador jogador1;
    protected Jogador jogador2;
    protected int resultado; // 1 quando a partida acabou

    public Carta getCartaMao() {
        return cartaMao;
    }

    public void setCartaMao(Carta cartaMao) {
        this.cartaMao = cartaMao;
    }

    public Carta getCartaDescartada() {
        return cartaDescartada;
    }

    public void setCartaDescartada(Carta cartaDescartada) {
        this.cartaDescartada = cartaDescartada;
    }

    public int getTurno() {
        return turno;
    }

    public void setTurno(int turno) {
        this.turno = turno;
    }

    public Baralho getBaralho() {
        return baralho;
    }

    public void setBaralho(Baralho baralho) {
        this.baralho = baralho;
    }

    public void setJogadorDaVez(Jogador jogadorDaVez) {
        this.jogadorDaVez = jogadorDaVez;
    }

    public void setJogador1(Jogador jogador1) {
        this.jogador1 = jogador1;
    }

    public void setJogador2(Jogador jogador2) {
        this.jogador2 = jogador2;
    }

    public int getResultado() {
        return resultado;
    }

    public void setResultado(int resultado) {
        this.resultado = resultado;
    }
}
