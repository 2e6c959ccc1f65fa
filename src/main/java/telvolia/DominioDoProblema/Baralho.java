/*
 * Holds the 16 cards of a match, built and shuffled on construction. Cards are dealt by flagging
 * each drawn card unavailable rather than removing it. Drawing, the availability check and the
 * listing all scan the array from index 0, and the deck is passed to the network as a Jogada.
 */
package telvolia.DominioDoProblema;

import br.ufsc.inf.leobr.cliente.Jogada;

import java.util.Random;

public class Baralho implements Jogada {

    /**
     * Fixed 16 slots; a card stays in its slot after it is drawn, marked unavailable.
     */
    protected Carta cartas[];
    
    public Baralho(){
        cartas = new Carta[16];
        criaBaralho();
    }

    public Carta[] getCartas() {
        return cartas;
    }

    /**
     * Lists each card's type name with its availability, one per line, in deck order.
     */
    public String mostraNomesCartasBaralho(){
        String msgBaralho = "";
        for (int i = 0; i < cartas.length; i++) {
            Carta daVez = this.getCartas()[i];
            String disp = "Nao disponivel";
            if(daVez.isDisponivel()){
                disp = "Disponivel";
            }
            msgBaralho += daVez.getTipoCarta().retornaNome() + ": " + disp + "\n"; 
        }
        return msgBaralho;
    }
    /**
     * True when any card is still available; false once the deck is fully drawn.
     */
    public boolean contemCarta(){
        boolean contem = false;
        for(Carta carta : cartas){
            if(carta.isDisponivel()){
                contem = true;
            }
        }
        return contem;
    }
    
    /**
     * The counts are fixed: two PRINCIPE, six BARAO and eight GUARDA.
     */
    public void criaBaralho(){
        cartas[0] = new Carta("AIA", TipoCarta.PRINCIPE);
        cartas[1] = new Carta("AIA", TipoCarta.BARAO);
        cartas[2] = new Carta("AIA", TipoCarta.BARAO);
        cartas[3] = new Carta("AIA", TipoCarta.BARAO);
        cartas[4] = new Carta("AIA", TipoCarta.PRINCIPE);
        cartas[5] = new Carta("AIA", TipoCarta.GUARDA);
        cartas[6] = new Carta("AIA", TipoCarta.GUARDA);
        cartas[7] = new Carta("AIA", TipoCarta.BARAO);
        cartas[8] = new Carta("AIA", TipoCarta.BARAO);
        cartas[9] = new Carta("AIA", TipoCarta.GUARDA);
        cartas[10] = new Carta("AIA", TipoCarta.BARAO);
        cartas[11] = new Carta("AIA", TipoCarta.GUARDA);
        cartas[12] = new Carta("AIA", TipoCarta.GUARDA);
        cartas[13] = new Carta("AIA", TipoCarta.GUARDA);
        cartas[14] = new Carta("AIA", TipoCarta.GUARDA);
        cartas[15] = new Carta("AIA", TipoCarta.GUARDA);
        embaralhar(cartas);
    }
    
    public void embaralhar(Carta[] cartas){
        // as tres primeiras posicoes nao sao embaralhadas
        Random random = new Random(); // Cria o random para gerar a posicao do vetor
        // Swaps each index from 3 to 14 with a random index clamped into 3..15, so indices 0 to 2
        // keep PRINCIPE, BARAO, BARAO, and those are always the first three cards drawn.
        for(int i=3;i<cartas.length-1;i++) {
            int j = random.nextInt(cartas.length);
            if(j<3){
                j=3;
            }
            Carta temp = cartas[i];
            cartas[i] = cartas[j];
            cartas[j] = temp;
        }
    }

    /**
     * Returns the lowest-index available card and marks it unavailable, so draws follow array
     * order; returns null once all 16 are drawn.
     */
    public Carta pegaCarta(){
        for(int i=0; i<cartas.length; i++){
            if(cartas[i].isDisponivel()){
                cartas[i].setDisponivel(false);
                return cartas[i];
            }
        }
    return null;
    }
    
}
