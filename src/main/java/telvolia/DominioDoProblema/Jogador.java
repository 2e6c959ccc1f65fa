/*
 * Holds a player's name and a two-slot hand and travels across the network as a Jogada; getMao
 * returns the array itself, so writes into it change this player's hand.
 */
package telvolia.DominioDoProblema;

import br.ufsc.inf.leobr.cliente.Jogada;

public class Jogador implements Jogada {

    protected String nome;
    protected Carta mao[] = new Carta[2];

    public Carta[] getMao() {
        return mao;
    }

    public void setPrimeiraCartaMao(Carta carta) {
        this.mao[0] = carta;
    }

    public void setSegundaCartaMao(Carta carta) {
        this.mao[1] = carta;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
