/*
 * Represents one card: its type, its game value, and two flags. disponivel is cleared when the
 * deck deals the card, and descartada is set when a player picks it to discard.
 */
package telvolia.DominioDoProblema;

import br.ufsc.inf.leobr.cliente.Jogada;

public class Carta implements Jogada {

    protected String nome;
    protected TipoCarta tipoCarta;
    protected int quantCopias;
    protected boolean disponivel;
    protected boolean descartada;
    /**
     * Compared by comparaCartaEntreJogadores after the type's executaPoder has run on the card.
     */
    protected int valorCarta;

    /**
     * Calls the type's definePoderCarta on the new card after the flags are set, so tipoCarta must
     * not be null.
     */
    public Carta(String nome, TipoCarta tipoCarta) {
        this.nome = nome;
        this.tipoCarta = tipoCarta;
        this.disponivel = true;
        this.descartada = false;
        tipoCarta.definePoderCarta(this);
    }

    /**
     * Leaves nome and tipoCarta null, and valorCarta and quantCopias at 0.
     */
    public Carta(){
        this.disponivel = true;
        this.descartada = false;       
    }

    public boolean isDescartada() {
        return descartada;
    }

    public TipoCarta getTipoCarta() {
        return tipoCarta;
    }
    
    public void setTipoCarta(TipoCarta tipo) {
        this.tipoCarta = tipo;
    }

    public String getNome() {
        return nome;
    }

    public int getQuantCopias() {
        return quantCopias;
    }

    public boolean isDisponivel() {
        return disponivel;
    }

    public void setDescartada(boolean descartada) {
        this.descartada = descartada;
    }
    
    public void setDisponivel(boolean disponivel) {
        this.disponivel = disponivel;
    }
    
    public void setValorCarta(int valorCarta) {
        this.valorCarta = valorCarta;
    }
    
    public int getValorCarta() {
        return this.valorCarta;
    }

}
