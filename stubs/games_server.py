#!/usr/bin/env python3
"""Stand-in for the festival's games server (a game's server: not rebuilt, only what the app calls).

Listens on 127.0.0.1:18081, the port of the app's api_value_games_url:
  GET /api/v2/lottery/start/    a new Game: hash, win, lightIn and lightFor in seconds from now, color
  GET /api/v2/findYours/start/  the same for the find-your game
  GET /api/v2/getCurrentTime/   {"currentTime": "yyyy-MM-ddTHH:mm:ss+hhmm"}, this machine's clock
  GET /medals/, GET /admin/     the medals page and the lottery admin page, plain HTML
Run: python3 stubs/games_server.py [--closed]
With --closed the games are not open: both start calls answer only {"error": "..."}.
"""
import json
import random
import secrets
import sys
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

PORT = 18081
LIGHT_IN_SECONDS = 5
LIGHT_FOR_SECONDS = 10
CLOSED = "--closed" in sys.argv
served = []


def new_game():
    game = {"hash": secrets.token_hex(8), "win": random.random() < 0.5,
            "lightIn": LIGHT_IN_SECONDS, "lightFor": LIGHT_FOR_SECONDS,
            "color": "#%06X" % random.randrange(0x1000000)}
    served.append(game)
    return game


def page(title, body):
    return "<!DOCTYPE html><html><head><meta charset='utf-8'><title>%s</title></head><body><h1>%s</h1>%s</body></html>" % (title, title, body)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        path = self.path.split("?")[0]
        if path in ("/api/v2/lottery/start/", "/api/v2/findYours/start/"):
            self.send(200, "application/json", {"error": "Игра ещё не началась"} if CLOSED else new_game())
        elif path == "/api/v2/getCurrentTime/":
            now = datetime.now().astimezone().strftime("%Y-%m-%dT%H:%M:%S%z")
            self.send(200, "application/json", {"currentTime": now})
        elif path == "/medals/":
            self.send(200, "text/html", page("Медали", "<p>Победителей пока нет.</p>" if not any(g["win"] for g in served) else
                                              "<ul>%s</ul>" % "".join("<li>%s</li>" % g["hash"][-5:] for g in served if g["win"])))
        elif path == "/admin/":
            rows = "".join("<tr><td>%s</td><td>%s</td></tr>" % (g["hash"], "да" if g["win"] else "нет") for g in served)
            self.send(200, "text/html", page("Лотерея", "<p>Игры %s. Выдано игр: %d.</p><table>%s</table>"
                                              % ("закрыты" if CLOSED else "открыты", len(served), rows)))
        else:
            self.send(404, "text/plain", "not found")

    def send(self, status, content_type, body):
        data = (json.dumps(body, ensure_ascii=False) if isinstance(body, dict) else body).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", content_type + "; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", PORT), Handler).serve_forever()
