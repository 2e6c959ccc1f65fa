/*
 * Keeps one side's table: connection flag, deck, both players and whose turn it is. A match counts
 * as running exactly while jogadorDaVez is not null, and the no-argument setJogadorDaVez hands the
 * turn to the other player.
 */
package telvolia.DominioDoProblema;

public class Mesa {

    protected boolean conectado;
    protected Baralho baralho = new Baralho();
    protected Jogador jogador1;
    protected Jogador jogador2;
    protected Jogador jogadorDaVez;

    public boolean informarConectado() {
        return conectado;
    }

    public void estabelecerConectado(boolean conectado) {
        this.conectado = conectado;
    }

    public boolean informarEmAndamento() { // ha partida enquanto ha jogador da vez
        return jogadorDaVez != null;
    }

    public Baralho getBaralho() {
        return baralho;
    }

    public void setBaralho(Baralho baralho) {
        this.baralho = baralho;
    }

    public Jogador getJogador1() {
        return jogador1;
    }

    public void setJogador1(Jogador jogador1) {
        this.jogador1 = jogador1;
    }

    public Jogador getJogador2() {
        return jogador2;
    }

    public void setJogador2(Jogador jogador2) {
        this.jogador2 = jogador2;
    }

    public Jogador informaJogadorVez() {
        return jogadorDaVez;
    }

    public Jogador informaJogadorQueNaoEstaNaVez() {
        // Compares by reference: when jogadorDaVez is jogador1 it gives jogador2, and in every
        // other case, null included, it gives jogador1.
        return jogadorDaVez == jogador1 ? jogador2 : jogador1;
    }

    public void setJogadorDaVez(Jogador jogadorDaVez) {
        this.jogadorDaVez = jogadorDaVez;
    }

    public void setJogadorDaVez() { // passa a vez ao outro jogador
        // With jogadorDaVez null this sets jogador1, which also makes informarEmAndamento return
        // true.
        this.jogadorDaVez = informaJogadorQueNaoEstaNaVez();
    }
}
