/*
 * Defines the eight card kinds and, for each one, gives a number stored on a Carta, a PNG resource
 * path and a display name. The two value methods read the type from the Carta they are passed, not
 * from the constant they are called on, and then store the matching number through setValorCarta.
 */
package telvolia.DominioDoProblema;

public enum TipoCarta {
    /**
     * Declaration order is not value order: GUARDA is ordinal 0 with value 1, but PRINCESA is
     * ordinal 1 with value 8, so ordinal() cannot stand in for a card's value.
     */
    GUARDA, PRINCESA, CONDESSA, BARAO,REI ,PADRE, PRINCIPE, AIA;


    public void executaPoder(){

    }
    /**
     * Values run from 1 to 8, one per kind. A Carta whose type is REI gets 6, whichever constant
     * receives the call. A null type makes the switch throw NullPointerException.
     */
    public void executaPoder(Carta carta){
        TipoCarta tipo = carta.getTipoCarta();
        switch (tipo){
            case GUARDA:
                carta.setValorCarta(1);
                break;
            case PRINCESA:
                carta.setValorCarta(8);
                break;
            case CONDESSA:
                carta.setValorCarta(7);
                break;
            case BARAO:
                carta.setValorCarta(3);
                break;
            case REI:
                carta.setValorCarta(6);
                break;
            case PADRE:
                carta.setValorCarta(2);
                break;
            case PRINCIPE:
                carta.setValorCarta(5);
                break;
            case AIA:
                carta.setValorCarta(4);
                break;
        }
    }

    /**
     * Each path is the kind's lower-case name plus " 1-2.png" under /telvolia/png/, and the
     * default branch cannot be reached while every constant has a case.
     */
    public String caminhoPNG(){
        switch (this){
            case GUARDA:
                return "/telvolia/png/guarda 1-2.png";
            case PRINCESA:
                return "/telvolia/png/princesa 1-2.png";
            case CONDESSA:
                return "/telvolia/png/condessa 1-2.png";
            case BARAO:
                return "/telvolia/png/barao 1-2.png";
            case REI:
                return "/telvolia/png/rei 1-2.png";
            case PADRE:
                return "/telvolia/png/padre 1-2.png";
            case PRINCIPE:
                return "/telvolia/png/principe 1-2.png";
            case AIA:
                return "/telvolia/png/aia 1-2.png";
            default:
                return "";
        }
    }
    /**
     * Stores the same value for each kind as executaPoder(Carta), again keyed on the argument's
     * type.
     */
    public void definePoderCarta(Carta carta){
        TipoCarta tipo = carta.getTipoCarta();
        switch (tipo){
            case GUARDA:
                carta.setValorCarta(1);
                break;
            case PRINCESA:
                carta.setValorCarta(8);
                break;
            case CONDESSA:
                carta.setValorCarta(7);
                break;
            case BARAO:
                carta.setValorCarta(3);
                break;
            case REI:
                carta.setValorCarta(6);
                break;
            case PADRE:
                carta.setValorCarta(2);
                break;
            case PRINCIPE:
                carta.setValorCarta(5);
                break;
            case AIA:
                carta.setValorCarta(4);
                break;
        }
    }
    /**
     * Returns the constant name in title case, without accents.
     */
    public String retornaNome() {
        switch (this){
            case GUARDA:
                return "Guarda";
            case PRINCESA:
                return "Princesa";
            case CONDESSA:
                return "Condessa";
            case BARAO:
                return "Barao";
            case REI:
                return "Rei";
            case PADRE:
                return "Padre";
            case PRINCIPE:
                return "Principe";
            case AIA:
                return "Aia";
            default:
                return "";
        }
    }
}
