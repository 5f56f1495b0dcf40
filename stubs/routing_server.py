#!/usr/bin/env python3
"""Stand-in for the routing HTTP API the app calls (R.string.base_url): a small local server.

Answers GET /v8/routes?transportMode=car|pedestrian&origin=lat,lng&destination=lat,lng&return=..&apiKey=..
with a route it computes between the two points: the path's points as a flexible polyline, its length
in metres (haversine over the points) and its duration in seconds at a speed typical of the mode.
The apiKey it accepts is the "apiKey" field of any document in stubs/firestore-seed.json.
Run: python3 stubs/routing_server.py [port]   (default port 8765, or $ROUTING_PORT; listens on 127.0.0.1)
"""
import json
import math
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

SEED = os.path.join(os.path.dirname(os.path.abspath(__file__)), "firestore-seed.json")
SPEEDS = {"car": 50 / 3.6, "pedestrian": 5 / 3.6}  # metres per second
ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"
PRECISION = 5


def api_keys():
    with open(SEED, encoding="utf-8") as f:
        return {doc["apiKey"] for doc in json.load(f).values() if isinstance(doc.get("apiKey"), str)}


def parse_point(text):
    try:
        lat, lng = (float(v) for v in text.split(","))
    except (AttributeError, ValueError):
        return None
    return (lat, lng) if -90 <= lat <= 90 and -180 <= lng <= 180 else None


def haversine(a, b):
    lat1, lng1, lat2, lng2 = map(math.radians, (*a, *b))
    h = math.sin((lat2 - lat1) / 2) ** 2 + math.cos(lat1) * math.cos(lat2) * math.sin((lng2 - lng1) / 2) ** 2
    return 2 * 6371008.8 * math.asin(math.sqrt(h))


def path(origin, destination, mode):
    """Car: a staircase of street-like legs along latitude then longitude. Pedestrian: the straight line."""
    steps = max(1, min(50, int(haversine(origin, destination) // 500)))
    dlat, dlng = (destination[0] - origin[0]) / steps, (destination[1] - origin[1]) / steps
    points = [origin]
    for i in range(1, steps + 1):
        if mode == "car":
            points.append((origin[0] + dlat * i, origin[1] + dlng * (i - 1)))
        points.append((origin[0] + dlat * i, origin[1] + dlng * i))
    points[-1] = destination
    return points


def encode_unsigned(value, out):
    while value > 0x1F:
        out.append(ALPHABET[(value & 0x1F) | 0x20])
        value >>= 5
    out.append(ALPHABET[value])


def encode_polyline(points):
    """Flexible polyline: version 1, header (precision 5, no third dimension), zigzag varint deltas."""
    out = []
    encode_unsigned(1, out)
    encode_unsigned(PRECISION, out)
    last = [0, 0]
    for point in points:
        for i, coordinate in enumerate(point):
            scaled = int(math.copysign(math.floor(abs(coordinate) * 10 ** PRECISION + 0.5), coordinate))
            delta, last[i] = scaled - last[i], scaled
            encode_unsigned(~(delta << 1) if delta < 0 else delta << 1, out)
    return "".join(out)


def route(mode, origin, destination):
    points = path(origin, destination, mode)
    length = sum(haversine(a, b) for a, b in zip(points, points[1:]))
    return {"routes": [{"id": "route-1", "sections": [{
        "id": "section-1",
        "type": "vehicle" if mode == "car" else "pedestrian",
        "departure": {"place": {"type": "place", "location": {"lat": origin[0], "lng": origin[1]}}},
        "arrival": {"place": {"type": "place", "location": {"lat": destination[0], "lng": destination[1]}}},
        "summary": {"length": round(length), "duration": round(length / SPEEDS[mode])},
        "transport": {"mode": mode},
        "polyline": encode_polyline(points),
    }]}]}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        if url.path != "/v8/routes":
            return self.answer(404, {"status": 404, "title": "Not found"})
        if query.get("apiKey") not in api_keys():
            return self.answer(401, {"status": 401, "title": "Unauthorized", "cause": "Invalid or missing apiKey"})
        mode = query.get("transportMode")
        origin, destination = parse_point(query.get("origin")), parse_point(query.get("destination"))
        if mode not in SPEEDS or origin is None or destination is None:
            return self.answer(400, {"status": 400, "title": "Malformed request",
                                     "cause": "transportMode must be car or pedestrian; origin and destination lat,lng"})
        self.answer(200, route(mode, origin, destination))

    def answer(self, status, body):
        data = json.dumps(body).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get("ROUTING_PORT", "8765"))
    print(f"routing server on http://127.0.0.1:{port}/", flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
