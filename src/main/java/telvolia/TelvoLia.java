/*
 * Launches the program by creating the InterfaceMesa window and making it visible.
 */
package telvolia;

import telvolia.DominioDoProblema.InterfaceMesa;

public class TelvoLia {
    
    public static void main(String[] args) {
        InterfaceMesa tela = new InterfaceMesa();
        tela.setVisible(true);
    }
}
