package telvolia.DominioDoProblema;

import br.ufsc.inf.leobr.cliente.Jogada;

import java.util.Random;

public class Baralho implements Jogada {

    protected Carta cartas[];
    
    public Baralho(){
        cartas = new Carta[16];
        criaBaralho();
    }

    public Carta[] getCartas() {
        return cartas;
    }

    public String mostraNomesCartasBaralho(){
        String msgBaralho = "";
        for (int i = 0; i < 16; i++) {
            Carta daVez = this.getCartas()[i];
            String disp = "Nao disponivel";
            if(daVez.isDisponivel()){
                disp = "Disponivel";
            }
            msgBaralho += daVez.getTipoCarta().retornaNome() + ": " + disp + "\n"; 
        }
        return msgBaralho;
    }
    public boolean contemCarta(){
        boolean contem = false;
        for(Carta carta : cartas){
            if(carta.isDisponivel()){
                contem = true;
            }
        }
        return contem;
    }
    
    public void criaBaralho(){
        Carta c1 = new Carta("AIA", TipoCarta.PRINCIPE);
        Carta c2 = new Carta("AIA", TipoCarta.BARAO);
        Carta c3 = new Carta("AIA", TipoCarta.BARAO);
        Carta c4 = new Carta("AIA", TipoCarta.BARAO);
        Carta c5 = new Carta("AIA", TipoCarta.PRINCIPE);
        Carta c6 = new Carta("AIA", TipoCarta.GUARDA);
        Carta c7 = new Carta("AIA", TipoCarta.GUARDA);
        Carta c8 = new Carta("AIA", TipoCarta.BARAO);
        Carta c9 = new Carta("AIA", TipoCarta.BARAO);
        Carta c10 = new Carta("AIA", TipoCarta.GUARDA);
        Carta c11 = new Carta("AIA", TipoCarta.BARAO);
        Carta c12 = new Carta("AIA", TipoCarta.GUARDA);
        Carta c13 = new Carta("AIA", TipoCarta.GUARDA);
        Carta c14 = new Carta("AIA", TipoCarta.GUARDA);
        Carta c15 = new Carta("AIA", TipoCarta.GUARDA);
        Carta c16 = new Carta("AIA", TipoCarta.GUARDA);
        cartas[0] = c1;
        cartas[1] = c2;
        cartas[2] = c3;
        cartas[3] = c4;
        cartas[4] = c5;
        cartas[5] = c6;
        cartas[6] = c7;
        cartas[7] = c8;
        cartas[8] = c9;
        cartas[9] = c10;
        cartas[10] = c11;
        cartas[11] = c12;
        cartas[12] = c13;
        cartas[13] = c14;
        cartas[14] = c15;
        cartas[15] = c16;
        embaralhar(cartas);
    }
    
    public void embaralhar(Carta[] cartas){
        // as tres primeiras posicoes nao sao embaralhadas
        Random random = new Random(); // Cria o random para gerar a posicao do vetor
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
