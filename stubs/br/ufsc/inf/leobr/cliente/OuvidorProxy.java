// Stand-in do NetGames (biblioteca cliente): o que o jogo recebe do servidor.
package br.ufsc.inf.leobr.cliente;

public interface OuvidorProxy {

    void iniciarNovaPartida(Integer posicao); // posicao 1: este jogador comeca

    void receberJogada(Jogada jogada);

    void tratarConexaoPerdida(); // a conexao com o servidor caiu
}
