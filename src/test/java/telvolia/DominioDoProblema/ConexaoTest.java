/*
 * Drives a single window against a NetGames server started in a child process once for the whole
 * class, clicking menu items and waiting for the dialog texts each click produces.
 */
package telvolia.DominioDoProblema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static telvolia.DominioDoProblema.Janelas.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ConexaoTest {

    @BeforeClass
    public static void iniciar() throws Exception {
        iniciarServidor();
    }

    @AfterClass
    public static void parar() throws Exception {
        pararServidor();
    }

    @Test
    public void janelaAbreComAMaoHabilitada() {
        InterfaceMesa janela = abrir();
        assertTrue(janela.isShowing());
        assertTrue(janela.carta1.isEnabled() && janela.carta2.isEnabled() && janela.pegarCarta.isEnabled());
    }

    @Test
    public void conectarEDesconectarDizemCadaResultado() throws Exception {
        InterfaceMesa janela = abrir();
        // Name and server are queued before the click so the input dialogs it raises can be
        // answered.
        conectar(janela, "Ana", "localhost");
        esperar(janela, "Conectado!");
        clicar(janela.conectar);
        esperar(janela, "Você já está conectado.");
        clicar(janela.desconectar);
        esperar(janela, "Desconectado.");
        // A second disconnect after a successful one must report not being connected.
        clicar(janela.desconectar);
        esperar(janela, "Você não está conectado.");
    }

    @Test
    public void servidorInexistenteFalhaEPartidaNaoComeca() throws Exception {
        InterfaceMesa janela = abrir();
        // A host under the reserved .invalid domain never resolves, so connecting fails, and
        // starting a match without a connection must fail too.
        conectar(janela, "Ana", "nao.existe.invalid");
        esperar(janela, "Falha na conexão.");
        clicar(janela.iniciarPartida);
        esperar(janela, "Não foi possível iniciar a partida.");
    }

    @Test
    public void baralhoListaAs16Cartas() throws Exception {
        InterfaceMesa janela = abrir();
        clicar(janela.baralho);
        String lista = esperar(janela, "Principe: Disponivel");
        // Needs no connection: the listing has one line per card and must hold 16.
        assertEquals(16, lista.split("\n").length);
    }
}
