/*
 * Each test gets a fresh server and two fresh windows with a match already under way, A holding
 * position 1 and the first turn. Tests click cards on either side. They then check the dialogs,
 * labels and buttons each window shows and the hands each side's actor holds.
 */
package telvolia.DominioDoProblema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static telvolia.DominioDoProblema.Janelas.*;

import java.awt.Frame;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Duas janelas, A (pede a partida primeiro) e B, contra o servidor stand-in.
public class PartidaTest {

    InterfaceMesa a;
    InterfaceMesa b;

    @Before
    public void iniciar() throws Exception {
        // Unlike ConexaoTest, the server restarts for every test, so no pending request or pairing
        // carries over.
        iniciarServidor();
        a = abrir();
        b = abrir();
        comecarPartida();
    }

    @After
    public void parar() throws Exception {
        for (Frame janela : Frame.getFrames()) {
            janela.dispose();
        }
        pararServidor();
    }

    void comecarPartida() throws Exception {
        conectar(a, "Ana", "localhost");
        // Each connection is awaited before the next step, so both sides are connected when the
        // match is requested.
        esperar(a, "Conectado!");
        conectar(b, "Bia", "localhost");
        esperar(b, "Conectado!");
        clicar(a.iniciarPartida);
        // Waiting here makes A's request reach the server before B's, and the server gives the
        // first requester position 1.
        esperar(a, "Partida solicitada");
        clicar(b.iniciarPartida);
        esperar(a, "Seu turno!");
        esperar(b, "Turno do Oponente. Aguarde!");
        // Cards reach the buttons after the turn dialogs, so this polls until both expected Barao
        // cards show.
        esperarAte(() -> "Barao".equals(a.carta2.getText()) && "Barao".equals(b.carta1.getText()));
    }

    // A joga o Principe; B descarta por obrigacao e devolve a vez
    void jogarPrincipe() throws Exception {
        // A's carta1 holds the Principe, as partidaComecaComNomesEMaos checks.
        clicar(a.carta1);
        esperar(b, "Adversario descartou o PRINCIPE");
        esperar(a, "Adversario descartou Barao por obrigação");
    }

    @Test
    public void partidaComecaComNomesEMaos() {
        assertEquals("Ana", a.nome1.getText());
        assertEquals("Bia", a.nome2.getText());
        assertEquals("Bia", b.nome1.getText());
        assertEquals("Ana", b.nome2.getText());
        assertEquals("Principe", a.carta1.getText());
        assertEquals("", b.carta2.getText());
        // B holds one card and, being off turn, has its card and draw buttons disabled.
        assertFalse(b.carta1.isEnabled() || b.pegarCarta.isEnabled());
    }

    @Test
    public void baraoComparaAsMaosEEncerraNosDoisLados() throws Exception {
        // A plays its Barao and keeps the Principe; the messages expected show A winning and both
        // sides told the game is over.
        clicar(a.carta2);
        esperar(a, "Você ganhou");
        esperar(a, "O jogo acabou e você sera desconectado.");
        esperar(b, "Carta jogada pelo adversario: Barao");
        esperar(b, "Você perdeu!");
        esperar(b, "O jogo acabou e você sera desconectado.");
        esperarAte(() -> b.nome1.getText().isEmpty() && b.carta1.getText().isEmpty());
        // Starting a second match on the same windows checks that the reset leaves them usable.
        comecarPartida(); // as mesas recomecam e as mesmas janelas jogam de novo
    }

    @Test
    public void principeForcaODescarteSemPoderEDevolveAVez() throws Exception {
        jogarPrincipe();
        String mensagensB = fila(mensagens, b).toString();
        // (?s) lets . cross line breaks in the queue's text, so no comparison message may appear
        // anywhere among B's remaining messages.
        assertFalse(mensagensB, mensagensB.matches("(?s).*(maior pontuação|mais fraca|empatou).*"));
        Carta[] maoB = b.atorJogador.jogador.getMao();
        // B keeps its slot 0 card, not marked discarded, and slot 1 is empty.
        assertNotNull(maoB[0]);
        assertFalse(maoB[0].isDescartada());
        assertNull(maoB[1]);
        esperarAte(() -> a.carta1.isEnabled() && "Descartada: Barao".equals(a.cartaDescartada.getText()));
        assertSame(a.atorJogador.jogador, a.atorJogador.getMesa().informaJogadorVez());
    }

    @Test
    public void pegarCartaCompletaAMaoEOJogoSegue() throws Exception {
        jogarPrincipe();
        clicar(a.pegarCarta);
        // Safe to read at once, because the handler has finished on the event thread when clicar
        // returns; the drawn card is no longer marked available.
        Carta nova = a.atorJogador.jogador.getMao()[1];
        assertFalse(nova.isDisponivel());
        assertEquals(nova.getTipoCarta().retornaNome(), a.carta2.getText());
        clicar(a.carta2);
        esperar(b, "Carta jogada pelo adversario: " + nova.getTipoCarta().retornaNome());
    }

    // o Rei troca a carta que fica na mao pela do adversario, jogado da primeira ou da segunda posicao
    @Test
    public void reiTrocaAsCartasNosDoisLados() throws Exception {
        Carta[] maoA = a.atorJogador.jogador.getMao();
        // These writes go straight into A's hand array, giving A a Rei and a Guarda on A's side
        // only.
        maoA[0] = new Carta("REI", TipoCarta.REI);
        maoA[1] = new Carta("GUARDA", TipoCarta.GUARDA);
        clicar(a.carta1);
        esperar(b, "Adversario descartou a REI!");
        assertMaos("Barao", "Guarda");
        // B then plays a Rei from slot 1, so the swap is checked from the second position as well.
        b.atorJogador.jogador.getMao()[1] = new Carta("REI", TipoCarta.REI);
        clicar(b.carta2);
        esperar(a, "Adversario descartou a REI!");
        assertMaos("Guarda", "Barao");
    }

    // cada lado ve a mao de A e a de B iguais
    void assertMaos(String cartaA, String cartaB) {
        // Reads slot 0 of both hands as seen by A's actor and by B's actor, so the two sides must
        // agree.
        assertEquals(cartaA, a.atorJogador.jogador.getMao()[0].getTipoCarta().retornaNome());
        assertEquals(cartaB, a.atorJogador.advers.getMao()[0].getTipoCarta().retornaNome());
        assertEquals(cartaB, b.atorJogador.jogador.getMao()[0].getTipoCarta().retornaNome());
        assertEquals(cartaA, b.atorJogador.advers.getMao()[0].getTipoCarta().retornaNome());
    }

    @Test
    public void cartaVaziaNaoEnviaNada() throws Exception {
        jogarPrincipe();
        // After jogarPrincipe A's slot 1 is empty; the click must only show the null-card message
        // and leave the turn with A.
        clicar(a.carta2);
        esperar(a, "carta escolhida pelo jogador da vez eh nula");
        assertSame(a.atorJogador.jogador, a.atorJogador.getMesa().informaJogadorVez());
    }

    @Test
    public void servidorCaiDuranteAPartida() throws Exception {
        // Stopping the server mid-match drops both connections, and each window must report it.
        pararServidor();
        esperar(a, "Conexao Perdida.. sua partida foi encerrada!");
        esperar(b, "Conexao Perdida.. sua partida foi encerrada!");
    }
}
